/*
 * Closes the advertising screen by finishing the activity held by the given countdown timer.
 */
package com.calvetor.activity.other;

class FinishActivityRunnable implements Runnable {
  final JumpCountDownTimer timer;

  @Override
  public void run() {
    this.timer.activity.finish();
  }
  FinishActivityRunnable(JumpCountDownTimer timer) {
    this.timer = timer;
  }
}
