/*
 * Turns each animated value into scanProgress by dividing by scanProgressScale, then redraws. A
 * value equal to the scale gives progress 1.
 */
package com.calvetor.view;

import android.animation.ValueAnimator;

class RadarScanFirstUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  final RadarScanView view;
  RadarScanFirstUpdateListener(RadarScanView view) {
    this.view = view;
  }

  @Override public void onAnimationUpdate(ValueAnimator animator) {
    // The animator must produce Float values, or this cast throws.
    view.scanProgress = (Float) animator.getAnimatedValue() / view.scanProgressScale;
    view.refresh();
  }
}
