/*
 * Handles the reply to PayActivity's payment submission. Success shows a toast, returns RESULT_OK
 * to the caller and closes the activity, while a rejected reply only shows the server message.
 * Network errors resubmit through submitPaymentParameters, counting the attempts in the activity's
 * counter.
 */
package com.calvetor.activity.other;

import android.app.Activity;

import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.base.BaseEntity;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ToastUtils;

class PayResultCallback implements RequestCallback {
  final PayActivity activity;

  PayResultCallback(PayActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(Object data, int requestCode) {
    activity.hideLoadingDialog();
    BaseEntity entity = (BaseEntity) data;
    if (entity.isSuccess()) {
      ToastUtils.showToast(R.string.paySuccess);
      activity.setResult(Activity.RESULT_OK);
      activity.finish();
    } else {
      ToastUtils.showToast(entity.getMsg());
    }
  }

  @Override
  public void onError(VolleyError error, int requestCode) {
    // Retries while counter is at most 5. Starting from 0, that gives six resubmissions; the
    // seventh error shows the message and resets counter to 0.
    if (activity.counter > 5) {
      activity.hideLoadingDialog();
      ToastUtils.showToast(ErrorMessages.getErrorMessage(error, activity.context));
      activity.counter = 0;
    } else {
      activity.submitPaymentParameters();
      activity.counter++;
    }
  }
}
