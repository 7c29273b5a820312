/*
 * Handles the reply to a request for the Google authenticator secret. On success it stores the QR
 * content and secret on the activity and shows the secret. On an ACCOUNT_LOCK result it opens an
 * unlock dialog whose listener asks for the secret again once unlocking succeeds.
 */
package com.calvetor.activity.mine;

import com.android.volley.VolleyError;
import com.calvetor.entitys.SetValidateWayInfo;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.UnLockDialog;

class GoogleSecretFetchListener implements RequestCallback {
    final GoogleVerificationCodeActivity activity;
    GoogleSecretFetchListener(GoogleVerificationCodeActivity activity){
        this.activity=activity;
    }

    @Override
    public void onSuccess(Object response, int requestCode) {
        activity.hideLoadingDialog();
        try {
            SetValidateWayInfo setValidateWayInfo = (SetValidateWayInfo) response;
            // enableGoogleCode runs on every successful reply, even when data is null and the old
            // qrContent and secretKey stay in place.
            if (setValidateWayInfo.isSuccess()) {
                if (setValidateWayInfo.data != null) {
                    activity.qrContent = setValidateWayInfo.data.qrUrl;
                    activity.secretKey = setValidateWayInfo.data.secret;
                    activity.btnGoogleNum.setText(activity.secretKey);
                }
                activity.enableGoogleCode();
            } else {
                if ("ACCOUNT_LOCK".equals(setValidateWayInfo.getResultCode())) {
                    // This listener is passed along so that GoogleSecretUnlockListener can reach
                    // the same activity and call requestGoogleCode again.
                    new UnLockDialog(activity, new GoogleSecretUnlockListener(this)).showDialog();
                } else {
                    ToastUtils.showToast(setValidateWayInfo.getMsg());
                }
            }
        } catch (Exception e) {
            // A response of another type fails the cast and is only printed here, after the
            // loading dialog has already been hidden.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        activity.hideLoadingDialog();
        ToastUtils.showToast(error.getMessage());
    }
}
