/*
 * Drives the skip button on the advertising screen. Each tick relabels the button with the seconds
 * left in a colored font, and on finish the button shows zero and the activity is finished half a
 * second later.
 */
package com.calvetor.activity.other;

import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Html;

import com.calvetor.R;

class JumpCountDownTimer extends CountDownTimer {
  final AdvertisingActivity activity;

  @Override
  public void onTick(long millisUntilFinished) {
    // Integer division floors the seconds, so 2999 ms left shows as 2.
    activity.btnJump.setText(Html.fromHtml(activity.getResString(R.string.jump) + "(<font color=" + activity.getResColor(R.color.yellow_14) + ">" + millisUntilFinished / 1000 + "</font>)"));
  }

  @Override
  public void onFinish() {
    activity.btnJump.setText(Html.fromHtml(activity.getResString(R.string.jump) + "(<font color=" + activity.getResColor(R.color.yellow_14) + ">" + 0 + "</font>)"));
    new Handler().postDelayed(new FinishActivityRunnable(this), 500);
  }
  JumpCountDownTimer(AdvertisingActivity activity, long millisInFuture, long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.activity = activity;
  }
}
