/*
 * Receives the network reply for a request made from TradeOrderDetailActivity. A reply the server
 * marks successful calls the activity's onCancel, and any other reply shows the server's message
 * in a toast. A Volley error shows the text that ErrorMessages derives from it. Both paths ignore
 * the request code.
 */
package com.calvetor.activity.mine;

import com.android.volley.VolleyError;
import com.calvetor.base.BaseEntity;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ToastUtils;

class OrderDetailResponseListener implements RequestCallback {
    final TradeOrderDetailActivity activity;

    OrderDetailResponseListener(TradeOrderDetailActivity tradeOrderDetailActivity) {
        this.activity = tradeOrderDetailActivity;
    }

    @Override
    public void onSuccess(Object response, int i) {
        BaseEntity baseEntity = (BaseEntity) response;
        if (baseEntity.isSuccess()) {
            this.activity.onCancel();
        } else {
            ToastUtils.showToast(baseEntity.getMsg());
        }
    }

    @Override
    public void onError(VolleyError volleyError, int i) {
        ToastUtils.showToast(ErrorMessages.getErrorMessage(volleyError, this.activity.context));
    }
}
