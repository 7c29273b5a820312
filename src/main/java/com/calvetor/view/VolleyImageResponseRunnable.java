/*
 * Replays one deferred image response into VolleyImageListener from the image view's message
 * queue.
 */
package com.calvetor.view;

import com.android.volley.toolbox.ImageLoader;

class VolleyImageResponseRunnable implements Runnable {
  final ImageLoader.ImageContainer container;
  final VolleyImageListener listener;

  VolleyImageResponseRunnable(VolleyImageListener volleyImageListener, ImageLoader.ImageContainer imageContainer) {
    this.listener = volleyImageListener;
    this.container = imageContainer;
  }

  @Override
  public void run() {
    // Passing false makes onResponse display the result now rather than post it again.
    this.listener.onResponse(this.container, false);
  }
}
