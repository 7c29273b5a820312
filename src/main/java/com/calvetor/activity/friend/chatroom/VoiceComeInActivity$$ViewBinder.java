/*
 * Butter Knife binder for VoiceComeInActivity. bind finds each required view by id in source,
 * casts it into the matching field, and attaches click listeners to btnBack, ivAnswer and
 * ivCancel; unbind nulls all six fields.
 */
package com.calvetor.activity.friend.chatroom;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class VoiceComeInActivity$$ViewBinder<T extends VoiceComeInActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Clickable views are held in view, so the same instance is stored in the field and receives
    // the listener; btnBack and ivAnswer forward to the activity's onClick.
    view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
    view.setOnClickListener(new VoiceComeInBackClickListener(this, target));
    target.imgHead = finder.castView((View) finder.findRequiredView(source, R.id.img_head, "field 'imgHead'"), R.id.img_head, "field 'imgHead'");
    target.tvNickName = finder.castView((View) finder.findRequiredView(source, R.id.tvNickName, "field 'tvNickName'"), R.id.tvNickName, "field 'tvNickName'");
    // tvHint is bound with no listener; the activity only sets its text.
    target.tvHint = finder.castView((View) finder.findRequiredView(source, R.id.tvHint, "field 'tvHint'"), R.id.tvHint, "field 'tvHint'");
    view = finder.findRequiredView(source, R.id.ivAnswer, "field 'ivAnswer' and method 'onClick'");
    target.ivAnswer = finder.castView(view, R.id.ivAnswer, "field 'ivAnswer'");
    view.setOnClickListener(new VoiceComeInAnswerClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ivCancel, "field 'ivCancel' and method 'onClick'");
    target.ivCancel = finder.castView(view, R.id.ivCancel, "field 'ivCancel'");
    view.setOnClickListener(new VoiceComeInClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.btnBack = null;
    target.imgHead = null;
    target.tvNickName = null;
    target.tvHint = null;
    target.ivAnswer = null;
    target.ivCancel = null;
  }
}
