/*
 * Receives the result of the unlock dialog opened by GoogleSecretFetchListener, and on success
 * fetches the Google secret again through the parent's activity.
 */
package com.calvetor.activity.mine;

import com.android.volley.VolleyError;
import com.calvetor.base.BaseEntity;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ToastUtils;

class GoogleSecretUnlockListener implements RequestCallback {
    final GoogleSecretFetchListener parent;
    GoogleSecretUnlockListener(GoogleSecretFetchListener parent){
        this.parent=parent;
    }

    @Override
    public void onSuccess(Object response, int requestCode) {
        BaseEntity baseEntity = (BaseEntity) response;
        // A failed unlock shows the server message and does not retry, so the secret stays
        // unfetched.
        if (baseEntity.isSuccess()) {
            parent.activity.requestGoogleCode();
        } else {
            ToastUtils.showToast(baseEntity.getMsg());
        }
    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        ToastUtils.showToast(error.getMessage());
    }
}
