package com.calvetor.activity.treasure.hidetreasure.amap;

import android.app.Activity;

import com.android.volley.VolleyError;
import com.calvetor.base.BaseEntity;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ToastUtils;

/**
 * Handles the modifyMine reply. Loading is cleared in every case. Success returns RESULT_OK
 * and closes the screen, and failure shows the server message or the error text.
 */
class SubmitCallback implements RequestCallback {
  final TreasureModifyAMapActivity activity;

  SubmitCallback(final TreasureModifyAMapActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(Object response, int requestTag) {
    activity.hideLoadingDialog();
    // The response must be a BaseEntity; any other type throws ClassCastException.
    BaseEntity entity = (BaseEntity) response;
    if (entity.isSuccess()) {
      activity.setResult(Activity.RESULT_OK);
      activity.finish();
    } else {
      ToastUtils.showToast(entity.getMsg() + "");
    }

  }

  @Override
  public void onError(VolleyError error, int requestTag) {
    activity.hideLoadingDialog();
    ToastUtils.showToast(ErrorMessages.getErrorMessage(error, activity.activity));
  }
}
