/*
 * Connects HideTreasureSuccessDialog to the activity: confirming calls resetForm, and dismissing
 * calls finishHideTreasure.
 */
package com.calvetor.activity.treasure.hidetreasure.amap;

import com.calvetor.view.HideTreasureSuccessDialog;

public class HideTreasureSuccessListener extends HideTreasureSuccessDialog {
  final HideTreasureAMapActivity activity;

  HideTreasureSuccessListener(HideTreasureAMapActivity hideTreasureAMapActivity) {
    this.activity = hideTreasureAMapActivity;
  }

  public HideTreasureSuccessListener() {
    // The no-argument form passes a null activity.
    this(null);
  }

  @Override
  public void onConfirm() {
    this.activity.resetForm();
  }

  @Override
  public void onDismiss() {
    this.activity.finishHideTreasure();
  }
}
