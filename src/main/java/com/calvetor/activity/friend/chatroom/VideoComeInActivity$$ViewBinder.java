/*
 * Binds the incoming video call screen's views to the fields of a VideoComeInActivity and wires
 * its taps: bind looks up each required view by id in source, casts it into the matching target
 * field, and sends taps on the back, answer and cancel views to target.onClick. unbind nulls all
 * six fields so the activity no longer holds references to the views.
 */
package com.calvetor.activity.friend.chatroom;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calvetor.R;
import com.calvetor.view.roundedimageview.RoundedImageView;

public class VideoComeInActivity$$ViewBinder<T extends com.calvetor.activity.friend.chatroom.VideoComeInActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener is set right after its own
    // findRequiredView and before the next lookup replaces it.
    View view;
    // A required lookup fails instead of returning null when the id is missing from the layout,
    // and the message names the field and method that needed it.
    view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
    // The debouncing listener drops further taps that arrive before the first one is handled, so a
    // double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The avatar, name and hint views are display-only and get no listener.
    view = finder.findRequiredView(source, R.id.img_head, "field 'imgHead'");
    target.imgHead = finder.castView(view, R.id.img_head, "field 'imgHead'");
    view = finder.findRequiredView(source, R.id.tvNickName, "field 'tvNickName'");
    target.tvNickName = finder.castView(view, R.id.tvNickName, "field 'tvNickName'");
    view = finder.findRequiredView(source, R.id.tvHint, "field 'tvHint'");
    target.tvHint = finder.castView(view, R.id.tvHint, "field 'tvHint'");
    view = finder.findRequiredView(source, R.id.ivAnswer, "field 'ivAnswer' and method 'onClick'");
    target.ivAnswer = finder.castView(view, R.id.ivAnswer, "field 'ivAnswer'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ivCancel, "field 'ivCancel' and method 'onClick'");
    target.ivCancel = finder.castView(view, R.id.ivCancel, "field 'ivCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.btnBack = null;
    target.imgHead = null;
    target.tvNickName = null;
    target.tvHint = null;
    target.ivAnswer = null;
    target.ivCancel = null;
  }
}
