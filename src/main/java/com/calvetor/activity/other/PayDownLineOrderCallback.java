/*
 * Handles the reply to PayActivity's offline-order request. On success with a pay id, it keeps the
 * order info on the activity and shows the partial-payment row with its type, total and currency
 * symbol. A missing pay id or a failed reply shows a toast and closes the activity. A network
 * error only hides the loading dialog and leaves the screen open.
 */
package com.calvetor.activity.other;

import android.text.TextUtils;
import android.view.View;

import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.entitys.PayDownLineOrderInfo;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ToastUtils;

class PayDownLineOrderCallback implements RequestCallback {
  final PayActivity activity;

  PayDownLineOrderCallback(PayActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(Object data, int requestCode) {
    activity.hideLoadingDialog();
    PayDownLineOrderInfo info = (PayDownLineOrderInfo) data;
    if (info.isSuccess()) {
      activity.payDownLineOrderInfo = info;
      if (!TextUtils.isEmpty(activity.payDownLineOrderInfo.data.payId)) {
        if (activity.payDownLineOrderInfo != null) {
          activity.llPartPayOder.setVisibility(View.VISIBLE);
          activity.tvTypePartPayOder.setText(R.string.paiPay);
          // Prefixing an empty string turns the value into a String, so a numeric total is shown
          // as text and not taken as a resource id.
          activity.tvAmountPartPayOder.setText("" + activity.payDownLineOrderInfo.data.paitotal);
          activity.tvCurrencyPartPayOder.setText("\u03c0");
        }
      } else {
        ToastUtils.showToast(R.string.getPayInfoFailed);
        activity.finish();
      }

    } else {
      ToastUtils.showToast("" + info.msg);
      activity.finish();
    }
  }

  @Override
  public void onError(VolleyError error, int requestCode) {
    activity.hideLoadingDialog();
  }
}
