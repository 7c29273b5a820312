/*
 * Butter Knife binder that fills VideoGoOutActivity's view fields. bind finds each required view
 * by id in source and casts it to the field's type, and unbind sets all five fields back to null.
 */
package com.calvetor.activity.friend.chatroom;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class VideoGoOutActivity$$ViewBinder<T extends VideoGoOutActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // btnBack and ivCancel are fetched once into view, so the same instance is both stored and
    // given a debounced listener that forwards to the activity's onClick.
    view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
    view.setOnClickListener(new VideoGoOutBackClickListener(this, target));
    target.imgHead = finder.castView((View) finder.findRequiredView(source, R.id.img_head, "field 'imgHead'"), R.id.img_head, "field 'imgHead'");
    target.tvNickName = finder.castView((View) finder.findRequiredView(source, R.id.tvNickName, "field 'tvNickName'"), R.id.tvNickName, "field 'tvNickName'");
    view = finder.findRequiredView(source, R.id.ivCancel, "field 'ivCancel' and method 'onClick'");
    target.ivCancel = finder.castView(view, R.id.ivCancel, "field 'ivCancel'");
    view.setOnClickListener(new VideoGoOutCancelClickListener(this, target));
    target.llVideoGoOut = finder.castView((View) finder.findRequiredView(source, R.id.llVideoGoOut, "field 'llVideoGoOut'"), R.id.llVideoGoOut, "field 'llVideoGoOut'");
  }

  @Override public void unbind(T target) {
    target.btnBack = null;
    target.imgHead = null;
    target.tvNickName = null;
    target.ivCancel = null;
    target.llVideoGoOut = null;
  }
}
