/*
 * Resets EvaluateOrderActivity's image helper off the UI thread by clearing its folder map,
 * calling closePaths and then initImage, in that order.
 */
package com.calvetor.activity.pai_pay;

class EvaluateOrderImageResetThread extends Thread {
  final EvaluateOrderActivity activity;

  EvaluateOrderImageResetThread(EvaluateOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.imageHelper.getFolderMap().clear();
    activity.imageHelper.closePaths();
    activity.imageHelper.initImage();
  }
}
