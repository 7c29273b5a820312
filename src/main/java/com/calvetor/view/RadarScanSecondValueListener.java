/*
 * Records the second ripple animator's current value in secondRippleValue. It does not redraw, so
 * the value is drawn at the next refresh.
 */
package com.calvetor.view;

import android.animation.ValueAnimator;

class RadarScanSecondValueListener implements ValueAnimator.AnimatorUpdateListener {
  final RadarScanView view;
  RadarScanSecondValueListener(RadarScanView view) {
    this.view = view;
  }

  @Override public void onAnimationUpdate(ValueAnimator animator) {
    view.secondRippleValue = (Float) animator.getAnimatedValue();
  }
}
