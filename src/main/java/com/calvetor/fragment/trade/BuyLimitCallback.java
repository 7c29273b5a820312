/*
 * Handles a reply to a request made for the buy-limit fragment: a successful BaseEntity makes the
 * fragment send its entrust, a refused one shows the server message as a toast, and a network
 * error toasts the raw VolleyError message.
 */
package com.calvetor.fragment.trade;

import com.android.volley.VolleyError;
import com.calvetor.base.BaseEntity;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ToastUtils;

class BuyLimitCallback implements RequestCallback {
    final BuyLimitPriceFragment fragment;

    BuyLimitCallback(BuyLimitPriceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object o, int requestCode) {
        BaseEntity be = (BaseEntity) o;

        if (be.isSuccess()) {
            fragment.sendEntrust();
        } else {
            ToastUtils.showToast(be.getMsg());
        }
    }

    @Override
    public void onError(VolleyError volleyError, int requestCode) {
        ToastUtils.showToast(volleyError.getMessage());
    }
}
