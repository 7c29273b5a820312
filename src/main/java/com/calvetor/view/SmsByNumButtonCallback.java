/*
 * Handles the result of an SmsByNumButton code request. A reply is reported as a toast, and a
 * network error restores the button's label, re-enables it and stops its countdown.
 */
package com.calvetor.view;

import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.entitys.SmsCodeInfo;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ToastUtils;

class SmsByNumButtonCallback implements RequestCallback {
    final SmsByNumButton button;

    SmsByNumButtonCallback(SmsByNumButton button) {
        this.button = button;
    }

    @Override
    public void onSuccess(Object response, int reuqestCode) {
        // The cast assumes the response was parsed into SmsCodeInfo; any other type throws
        // ClassCastException.
        SmsCodeInfo info = (SmsCodeInfo) response;
        if (info.isSuccess()) {
            ToastUtils.showToast(R.string.SendSuccess);
        } else {
            // Concatenating an empty string gives the toast a String whatever getMsg returns.
            ToastUtils.showToast(info.getMsg() + "");
        }
    }

    @Override
    public void onError(VolleyError error, int reuqestCode) {
        ToastUtils.showToast(R.string.SendFailed);
        if (null == button.originalText) {
            // Unlike SmsButton, the fallback label here is the getVerifyCode string resource.
            button.setText(R.string.getVerifyCode);
        } else {
            button.setText(button.originalText);
        }
        button.setEnabled(true);
        if (null != button.timer) {
            button.timer.cancel();
        }
        // Cancel before clearing so the old Timer stops; a null field lets the next click create a
        // fresh one.
        button.timer = null;
    }
}
