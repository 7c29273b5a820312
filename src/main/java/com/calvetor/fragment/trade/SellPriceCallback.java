/*
 * Turns a reply into the next step: a successful BaseEntity calls fragment.submitEntrust, a failed
 * one toasts its own message, and a network error toasts the text ErrorMessages builds from it.
 * The requestCode is ignored in both paths.
 */
package com.calvetor.fragment.trade;

import com.android.volley.VolleyError;
import com.calvetor.base.BaseEntity;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ToastUtils;

/**
 * Handles the response/error of a request made by {@link SellMarketPriceFragment}.
 */
class SellPriceCallback implements RequestCallback {

    final SellMarketPriceFragment fragment;

    SellPriceCallback(SellMarketPriceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object response, int requestCode) {
        BaseEntity entity = (BaseEntity) response;
        if (entity.isSuccess()) {
            // fragment.price is read when the reply arrives, so the price submitted is whatever
            // the fragment holds at that moment, not when the request was sent.
            fragment.submitEntrust(fragment.price);
        } else {
            ToastUtils.showToast(entity.getMsg());
        }
    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error,fragment.context));
    }
}
