/*
 * Receives the outcome of the unlock dialog opened by GoogleVerifyResultListener, and on success
 * sends the unbind request again through the parent's activity.
 */
package com.calvetor.activity.mine;

import com.android.volley.VolleyError;
import com.calvetor.base.BaseEntity;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ToastUtils;

class GoogleVerifyUnlockListener implements RequestCallback {
    final GoogleVerifyResultListener parent;
    GoogleVerifyUnlockListener(GoogleVerifyResultListener parent){
        this.parent=parent;
    }
    @Override
    public void onSuccess(Object response, int requestCode) {
        BaseEntity baseEntity = (BaseEntity) response;
        // When unlocking fails, only the message is shown and the unbind request is not repeated.
        if (baseEntity.isSuccess()) {
            parent.activity.requestUnbindCode();
        } else {
            ToastUtils.showToast(baseEntity.getMsg());
        }
    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        ToastUtils.showToast(error.getMessage());
    }
}
