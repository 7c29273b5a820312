/*
 * Applies Volley ImageLoader results to a VolleyImageView. Errors show the view's error image and
 * notify its load listener; responses show the bitmap or the default image and report completion,
 * with immediate responses deferred when animate is set.
 */
package com.calvetor.view;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

class VolleyImageListener implements ImageLoader.ImageListener {
  final boolean animate;
  final VolleyImageView view;

  VolleyImageListener(VolleyImageView volleyImageView, boolean animate) {
    this.view = volleyImageView;
    this.animate = animate;
  }

  @Override
  public void onErrorResponse(VolleyError volleyError) {
    // An id of 0 means no error image is set, so the current image stays.
    if (this.view.errorImageId != 0) {
      this.view.setImageResource(this.view.errorImageId);
    }
    if (this.view.loadListener != null) {
      this.view.loadListener.onLoadFailed();
    }
  }

  @Override
  public void onResponse(ImageLoader.ImageContainer container, boolean isImmediate) {
    // An immediate response is re-delivered later on the view's message queue
    if (isImmediate && this.animate) {
      // The runnable calls back with isImmediate false, so the second pass takes the else branch
      // instead of posting again.
      this.view.post(new VolleyImageResponseRunnable(this, container));
    } else {
      // A response without a bitmap shows the default image, if one is set.
      if (container.getBitmap() != null) {
        this.view.setImageBitmap(container.getBitmap());
      } else if (this.view.defaultImageId != 0) {
        this.view.setImageResource(this.view.defaultImageId);
      }
      if (this.view.loadListener != null) {
        // Completion is reported for every response handled here, even one that showed only the
        // default image.
        this.view.loadListener.onLoadComplete();
      }
    }
  }
}
