/*
 * Stores the third ripple animator's Float value in thirdRippleValue. No refresh is called here,
 * so it appears on the next redraw.
 */
package com.calvetor.view;

import android.animation.ValueAnimator;

class RadarScanThirdValueListener implements ValueAnimator.AnimatorUpdateListener {
  final RadarScanView view;
  RadarScanThirdValueListener(RadarScanView view) {
    this.view = view;
  }

  @Override public void onAnimationUpdate(ValueAnimator animator) {
    view.thirdRippleValue = (Float) animator.getAnimatedValue();
  }
}
