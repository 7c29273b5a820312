/*
 * Binds BigHeadImageActivity's back button and head image by id and casts them into their fields.
 * Back-button clicks go to the activity's onClick through a DebouncingOnClickListener, which
 * ignores extra clicks that arrive before the first one is handled. unbind nulls both fields but
 * leaves the listener on the view.
 */
package com.calvetor.activity.friend;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calvetor.R;

public class BigHeadImageActivity$$ViewBinder<T extends com.calvetor.activity.friend.BigHeadImageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick();
        }
      });
    view = finder.findRequiredView(source, R.id.ivHead, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.ivHead, "field 'ivHead'");
  }

  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.ivHead = null;
  }
}
