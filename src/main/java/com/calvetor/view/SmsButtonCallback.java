/*
 * Handles the result of an SmsButton code request. A reply is reported as a toast, and a network
 * error puts the button back to its idle, clickable state.
 */
package com.calvetor.view;

import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.entitys.SmsCodeInfo;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ToastUtils;

class SmsButtonCallback implements RequestCallback {

    final SmsButton button;

    SmsButtonCallback(SmsButton btn) {
        button = btn;
    }

    @Override
    public void onSuccess(Object response, int reuqestCode) {
        // The cast assumes the request parses into SmsCodeInfo; any other type throws
        // ClassCastException.
        SmsCodeInfo info = (SmsCodeInfo) response;
        if (info.isSuccess()) {
            ToastUtils.showToast(R.string.SendSuccess);
        } else {
            // Appending an empty string hands the toast a String whatever getMsg returns.
            ToastUtils.showToast(info.getMsg() + "");
        }
    }

    @Override
    public void onError(VolleyError error, int reuqestCode) {
        ToastUtils.showToast(R.string.SendFailed);
        // With no saved label, the button falls back to the Send string resource.
        if (null == button.originalText) {
            button.setText(R.string.Send);
        } else {
            button.setText(button.originalText);
        }
        button.setEnabled(true);
        if (null != button.timer) {
            button.timer.cancel();
        }
        // Cancelling first stops the countdown the click listener scheduled; clearing the field
        // lets the next click start a new Timer.
        button.timer = null;
    }
}
