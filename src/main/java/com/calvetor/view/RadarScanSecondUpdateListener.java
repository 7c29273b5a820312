/*
 * Scales each Float animated value by scanProgressScale into scanProgress and redraws. Dividing a
 * value equal to the scale gives 1.
 */
package com.calvetor.view;

import android.animation.ValueAnimator;

class RadarScanSecondUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  final RadarScanView view;
  RadarScanSecondUpdateListener(RadarScanView view) {
    this.view = view;
  }

  @Override public void onAnimationUpdate(ValueAnimator animator) {
    view.scanProgress = (Float) animator.getAnimatedValue() / view.scanProgressScale;
    view.refresh();
  }
}
