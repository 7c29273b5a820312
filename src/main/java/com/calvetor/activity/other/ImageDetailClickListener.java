/*
 * Forwards a debounced tap from the image detail screen to its parameterless onClick, so the
 * tapped view itself is not passed on.
 */
package com.calvetor.activity.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ImageDetailClickListener extends DebouncingOnClickListener {
  final ImageDetailActivity$$ViewBinder binder;
  final ImageDetailActivity activity;

  @Override
  public void doClick(View view) {
    activity.onClick();
  }
  ImageDetailClickListener(ImageDetailActivity$$ViewBinder binder, ImageDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }
}
