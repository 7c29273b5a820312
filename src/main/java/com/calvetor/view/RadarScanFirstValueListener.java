/*
 * Copies the first ripple animator's current value into firstRippleValue. No redraw is requested,
 * so the change appears on the next refresh.
 */
package com.calvetor.view;

import android.animation.ValueAnimator;

class RadarScanFirstValueListener implements ValueAnimator.AnimatorUpdateListener {
  final RadarScanView view;
  RadarScanFirstValueListener(RadarScanView view) {
    this.view = view;
  }

  @Override public void onAnimationUpdate(ValueAnimator animator) {
    view.firstRippleValue = (Float) animator.getAnimatedValue();
  }
}
