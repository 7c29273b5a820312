/*
 * Forwards a debounced tap from the image viewer screen to its parameterless onClick, so the
 * tapped view itself is not passed on.
 */
package com.calvetor.activity.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ImageViewsClickListener extends DebouncingOnClickListener {
  final ImageViewsActivity$$ViewBinder binder;
  final ImageViewsActivity activity;

  @Override
  public void doClick(View view) {
    activity.onClick();
  }
  ImageViewsClickListener(ImageViewsActivity$$ViewBinder binder, ImageViewsActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }
}
