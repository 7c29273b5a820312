/*
 * Handles a server check that comes before the Google verification toggle. When the check succeeds
 * it continues with unbind or bind, chosen by googleOpened, as the switch listeners do.
 */
package com.calvetor.activity.mine;

import com.android.volley.VolleyError;
import com.calvetor.base.BaseEntity;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ToastUtils;

class GoogleVerificationResponseListener implements RequestCallback {
    final GoogleVerificationCodeActivity activity;
    GoogleVerificationResponseListener(GoogleVerificationCodeActivity activity){
        this.activity=activity;
    }

    @Override
    public void onSuccess(Object response, int requestCode) {
        BaseEntity baseEntity=(BaseEntity)response;
        // A failed check stops the flow here, and neither the unbind nor the bind request is sent.
        if(baseEntity.isSuccess()) {
            if(activity.googleOpened){
                activity.requestUnbindCode();
            }else{
                activity.requestGoogleCode();
            }
        }else{
            // Prefixing "" turns a null message into the text "null" instead of passing null to
            // the toast.
            ToastUtils.showToast(""+baseEntity.getMsg());
        }
    }
    @Override
    public void onError(VolleyError error, int requestCode) {
        ToastUtils.showToast(""+error.getMessage());
    }
}
