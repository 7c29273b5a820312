/*
 * Handles the reply to a hide-treasure request. Both outcomes first close the loading dialog. A
 * successful BuryMineInfo is stored on the activity and handed to PayActivity for a result, and
 * failures end in a toast.
 */
package com.calvetor.activity.treasure.hidetreasure.amap;

import android.content.Intent;

import com.android.volley.VolleyError;
import com.calvetor.activity.other.PayActivity;
import com.calvetor.entitys.BuryMineInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ToastUtils;

class HideTreasureNetCallback implements RequestCallback {
  final HideTreasureAMapActivity activity;

  HideTreasureNetCallback(HideTreasureAMapActivity hideTreasureAMapActivity) {
    this.activity = hideTreasureAMapActivity;
  }

  @Override
  public void onSuccess(Object response, int i) {
    this.activity.hideLoadingDialog();
    this.activity.buryInfo = (BuryMineInfo) response;
    if (this.activity.buryInfo.isSuccess()) {
      // The payment result comes back to the activity under request code 11.
      this.activity.startActivityForResult(new Intent(this.activity.activity, PayActivity.class).putExtra("buryMineInfo", this.activity.buryInfo), 11);
    } else {
      // Appending "" turns a null message into the text "null" before it reaches showToast.
      ToastUtils.showToast(this.activity.buryInfo.getMsg() + "");
    }
  }

  @Override
  public void onError(VolleyError error, int i) {
    this.activity.hideLoadingDialog();
    ToastUtils.showToast(ErrorMessages.getErrorMessage(error, this.activity.activity));
  }
}
