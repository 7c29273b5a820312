package com.calvetor.activity.other;

import android.view.animation.Animation;

/**
 * Fade-in of the welcome screen: loads the advertising while it runs, then moves on.
 */
class SplashAnimationListener implements Animation.AnimationListener {
  final WelcomeActivity activity;

  SplashAnimationListener(WelcomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAnimationStart(Animation animation) {
    activity.loadAdvertising();
  }

  @Override
  public void onAnimationEnd(Animation animation) {
    activity.navigateNext();
  }

  @Override
  public void onAnimationRepeat(Animation animation) {
  }
}
