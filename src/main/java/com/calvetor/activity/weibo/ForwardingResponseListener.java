/*
 * Handles the server's answer to a repost. The loading dialog is hidden in every path. A success
 * closes the screen, while a refusal or a network error leaves it open with a toast.
 */
package com.calvetor.activity.weibo;

import android.app.Activity;

import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.base.BaseEntity;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ToastUtils;

/**
 * The repost's reply: on success the caller gets RESULT_OK and the screen closes.
 */
class ForwardingResponseListener implements RequestCallback {
    final ForwardingActivity activity;

    ForwardingResponseListener(ForwardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object instance, int requestId) {
        activity.hideLoadingDialog();
        BaseEntity entity = (BaseEntity) instance;
        if (entity.isSuccess()) {
            ToastUtils.showToast(R.string.Success);
            // The result is set before finish so that it reaches the screen that started this one.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            // The server's own message is shown, and the text stays for another try.
            ToastUtils.showToast(entity.getMsg());
        }
    }

    @Override
    public void onError(VolleyError error, int requestId) {
        activity.hideLoadingDialog();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, activity));
    }
}
