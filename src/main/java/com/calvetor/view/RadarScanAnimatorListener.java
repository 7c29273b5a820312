/*
 * Ties RadarScanView's three ripple animators to a driving animator that this listener is attached
 * to. They start together when it starts. When it ends, they are cancelled, their values are reset
 * to 0 and the view is refreshed, so no ripple stays drawn.
 */
package com.calvetor.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class RadarScanAnimatorListener extends AnimatorListenerAdapter {
  final RadarScanView view;
  RadarScanAnimatorListener(RadarScanView view) {
    this.view = view;
  }

  @Override public void onAnimationStart(Animator animation) {
    super.onAnimationStart(animation);
    view.firstRippleAnimator.start();
    view.secondRippleAnimator.start();
    view.thirdRippleAnimator.start();
  }

  @Override public void onAnimationEnd(Animator animation) {
    super.onAnimationEnd(animation);
    view.firstRippleAnimator.cancel();
    view.secondRippleAnimator.cancel();
    view.thirdRippleAnimator.cancel();
    // Zeroing all three ripple values before refresh makes the final frame draw no ripples,
    // whatever point each animator had reached when it was cancelled.
    view.firstRippleValue = view.secondRippleValue = view.thirdRippleValue = 0;
    view.refresh();
  }
}
