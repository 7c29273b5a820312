/*
 * Ties a SimpleDialog confirm button to the OnlineOrderDetailActivity given to the constructor. On
 * confirm, that activity's actionType field is written before its sendOrderFlag() runs, so the
 * call sees the new value.
 */
package com.calvetor.activity.shop.order;

import android.content.DialogInterface;

import com.calvetor.view.SimpleDialog;

class OnlineOrderDialogStatus3AltListener implements SimpleDialog.SimpleDialogConfirmListener {
  final OnlineOrderDetailActivity activity;

  OnlineOrderDialogStatus3AltListener(OnlineOrderDetailActivity paramOnlineOrderDetailActivity) {
    this.activity = paramOnlineOrderDetailActivity;
  }

  @Override
  public void onConfirm(DialogInterface paramDialogInterface) {
    paramDialogInterface.dismiss();
    // Identical to OnlineOrderDialogStatus3Listener: dismiss, set action type 3, then call
    // sendOrderFlag() on the activity.
    this.activity.actionType = 3;
    this.activity.sendOrderFlag();
  }
}
