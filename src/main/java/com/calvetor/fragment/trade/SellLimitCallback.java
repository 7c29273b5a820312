/*
 * Handles a reply for the sell-limit fragment and is handed to UnLockDialog when an entrust fails
 * with ACCOUNT_LOCK. Success calls sendEntrust again with the fragment's stored amount and
 * principal. A refusal toasts the server message, and a network error toasts the ErrorMessages
 * text.
 */
package com.calvetor.fragment.trade;

import com.android.volley.VolleyError;
import com.calvetor.base.BaseEntity;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ToastUtils;

class SellLimitCallback implements RequestCallback {
    final SellLimitPriceFragment fragment;

    SellLimitCallback(SellLimitPriceFragment fragment) {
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
        ToastUtils.showToast(ErrorMessages.getErrorMessage(volleyError,fragment.context));
    }
}
