/*
 * On each frame, stores the animator's Float value as scanValue and redraws the view, so the scan
 * pulse follows the animation directly.
 */
package com.calvetor.view;

import android.animation.ValueAnimator;

class RadarScanPulseUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  final RadarScanView view;
  RadarScanPulseUpdateListener(RadarScanView view) {
    this.view = view;
  }

  @Override public void onAnimationUpdate(ValueAnimator animator) {
    view.scanValue = (Float) animator.getAnimatedValue();
    view.refresh();
  }
}
