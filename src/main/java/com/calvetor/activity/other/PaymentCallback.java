/*
 * Handles the reply to PayActivity's submitPayOrder. Success sets RESULT_OK, posts a
 * ChooseTradingEvent with the order id when fromIndex is 21, and finishes; a failed reply shows
 * the server message. Network errors resend the order up to a limit tracked in the activity's
 * counter, which PayResultCallback also updates.
 */
package com.calvetor.activity.other;

import android.app.Activity;

import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.entitys.PaymentInfo;
import com.calvetor.event.ChooseTradingEvent;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ToastUtils;

import de.greenrobot.event.EventBus;

class PaymentCallback implements RequestCallback {
  final PayActivity activity;

  PaymentCallback(PayActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(Object data, int requestCode) {
    activity.hideLoadingDialog();
    // Any cast or other exception is printed and swallowed, which leaves the activity open with
    // the dialog already hidden.
    try {
      PaymentInfo info = (PaymentInfo) data;
      if (info.isSuccess()) {
        // When fromIndex is 55, the screen finishes without a toast; every other caller sees the
        // success toast.
        if (activity.fromIndex == 55) {

        } else {
          ToastUtils.showToast(R.string.Success);
        }
        activity.setResult(Activity.RESULT_OK);
        if (activity.fromIndex == 21) {
          EventBus.getDefault().post(new ChooseTradingEvent(21, activity.payOrderParameters.getOrderId()));
        }
        activity.finish();
      } else if (info.isFailed()) {
        ToastUtils.showToast("" + info.getMsg());
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  @Override
  public void onError(VolleyError error, int requestCode) {
    // From a counter of 0, the order is resent six times. After that, the error is shown together
    // with a hint to check the transfer records, and the counter resets.
    if (activity.counter > 5) {
      activity.hideLoadingDialog();
      ToastUtils.showToast(ErrorMessages.getErrorMessage(error, activity.context) + "," + activity.getString(R.string.CheckTransferRecord));
      activity.counter = 0;
    } else {
      activity.submitPayOrder();
      activity.counter++;
    }
  }
}
