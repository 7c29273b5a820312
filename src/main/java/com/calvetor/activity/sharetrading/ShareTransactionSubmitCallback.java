/*
 * Handles a BaseEntity result for the setting screen. It hides the loading dialog, then either
 * toasts success and closes the activity or shows the server's message.
 */
package com.calvetor.activity.sharetrading;

import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.base.BaseEntity;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ToastUtils;

class ShareTransactionSubmitCallback implements RequestCallback {
  final ShareTransactionSettingActivity activity;

  ShareTransactionSubmitCallback(ShareTransactionSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(Object response, int responseCode) {
    // Any exception here, such as a response that is not a BaseEntity, is caught and only printed,
    // so it never propagates out of the callback.
    try {
      activity.hideLoadingDialog();
      BaseEntity baseInfo = (BaseEntity) response;
      if (baseInfo.isSuccess()) {
        ToastUtils.showToast(R.string.Success);
        activity.finish();
      } else {
        ToastUtils.showToast(baseInfo.getMsg());
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onError(VolleyError error, int errorCode) {
    try {
      activity.hideLoadingDialog();
      // ErrorMessages turns the Volley error into display text using the activity's context.
      ToastUtils.showToast(ErrorMessages.getErrorMessage(error, activity.context));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
