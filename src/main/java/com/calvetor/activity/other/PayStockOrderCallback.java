/*
 * Handles the reply to PayActivity's share-purchase order request. On success with a pay id, it
 * keeps the order info and shows the partial-payment row with the buy amount and currency symbol.
 * A missing pay id or a failed reply shows a toast and closes the activity. A network error only
 * hides the loading dialog.
 */
package com.calvetor.activity.other;

import android.text.TextUtils;
import android.view.View;

import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.entitys.PayStockOrderInfo;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ToastUtils;

class PayStockOrderCallback implements RequestCallback {
  final PayActivity activity;

  PayStockOrderCallback(PayActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(Object data, int requestCode) {
    activity.hideLoadingDialog();
    PayStockOrderInfo info = (PayStockOrderInfo) data;
    if (info.isSuccess()) {
      activity.payStockOrderInfo = info;
      if (!TextUtils.isEmpty(activity.payStockOrderInfo.data.payId)) {
        if (activity.payStockOrderInfo != null) {
          activity.llPartPayOder.setVisibility(View.VISIBLE);
          activity.tvTypePartPayOder.setText(R.string.BuyShares);
          // The empty-string prefix makes a String, so a numeric amount is displayed as text and
          // not used as a resource id.
          activity.tvAmountPartPayOder.setText("" + activity.payStockOrderInfo.data.buyAmount);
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
