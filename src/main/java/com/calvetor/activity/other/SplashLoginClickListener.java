/*
 * Leaves the splash pages for the login screen. It stores 9 under SPLASH_CHANGE_KEY, which
 * WelcomeActivity.navigateNext reads to skip SplashActivity on later launches, then starts
 * LoginActivity and finishes the splash activity.
 */
package com.calvetor.activity.other;

import android.content.Intent;
import android.view.View;

class SplashLoginClickListener implements View.OnClickListener {
  final SplashActivity.SplashPagerAdapter handler;

  SplashLoginClickListener(SplashActivity.SplashPagerAdapter handler) {
    this.handler = handler;
  }

  @Override
  public void onClick(View v) {
    int splashMark = 9;
    handler.activity.appManager.putInt("SPLASH_CHANGE_KEY", splashMark);

    Intent clickIntent = new Intent(handler.activity.context, LoginActivity.class);
    handler.activity.startActivity(clickIntent);
    handler.activity.finish();
  }
}
