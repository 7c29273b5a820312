/*
 * Counts down for ChainPaiActivity, writing the remaining time into tvActivityCountDown1 on every
 * tick and showing 00:00 once time runs out.
 */
package com.calvetor.activity.pai_pay;

import android.os.CountDownTimer;

class ChainPaiCountDownTimer extends CountDownTimer {
  final ChainPaiActivity activity;

  ChainPaiCountDownTimer(ChainPaiActivity activity, long millisInFuture, long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.activity = activity;
  }

  @Override
  public void onTick(long millisUntilFinished) {
    // Integer division truncates to whole seconds, so 65999 ms left becomes 65 before formatTime
    // turns it into text.
    long l = millisUntilFinished / 1000;
    String time = activity.formatTime(l);
    activity.tvActivityCountDown1.setText(time);
  }

  @Override
  public void onFinish() {
    activity.tvActivityCountDown1.setText("00:00");
  }
}
