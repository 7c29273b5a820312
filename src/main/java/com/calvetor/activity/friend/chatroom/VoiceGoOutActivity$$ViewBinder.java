/*
 * Butter Knife binder for VoiceGoOutActivity. bind finds each required view by id in source, casts
 * it into the matching field and gives btnBack and ivCancel debounced click listeners; unbind
 * nulls all seven fields.
 */
package com.calvetor.activity.friend.chatroom;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class VoiceGoOutActivity$$ViewBinder<T extends VoiceGoOutActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Clickable views are held in view so that one lookup serves both the field and
    // setOnClickListener.
    view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
    view.setOnClickListener(new VoiceGoOutButtonClickListener(this, target));
    target.imgHead = finder.castView((View) finder.findRequiredView(source, R.id.img_head, "field 'imgHead'"), R.id.img_head, "field 'imgHead'");
    target.tvNickName = finder.castView((View) finder.findRequiredView(source, R.id.tvNickName, "field 'tvNickName'"), R.id.tvNickName, "field 'tvNickName'");
    // The two CheckBoxes and the layout get no listener here; the activity attaches checked-change
    // listeners to the mute and speaker boxes itself in onCreate.
    target.actionMuter = finder.castView((View) finder.findRequiredView(source, R.id.action_muter, "field 'actionMuter'"), R.id.action_muter, "field 'actionMuter'");
    view = finder.findRequiredView(source, R.id.ivCancel, "field 'ivCancel' and method 'onClick'");
    target.ivCancel = finder.castView(view, R.id.ivCancel, "field 'ivCancel'");
    view.setOnClickListener(new VoiceGoOutViewClickListener(this, target));
    target.actionSpeaker = finder.castView((View) finder.findRequiredView(source, R.id.action_speaker, "field 'actionSpeaker'"), R.id.action_speaker, "field 'actionSpeaker'");
    target.llVoiceGoOut = finder.castView((View) finder.findRequiredView(source, R.id.llVoiceGoOut, "field 'llVoiceGoOut'"), R.id.llVoiceGoOut, "field 'llVoiceGoOut'");
  }

  @Override public void unbind(T target) {
    target.btnBack = null;
    target.imgHead = null;
    target.tvNickName = null;
    target.actionMuter = null;
    target.ivCancel = null;
    target.actionSpeaker = null;
    target.llVoiceGoOut = null;
  }
}
