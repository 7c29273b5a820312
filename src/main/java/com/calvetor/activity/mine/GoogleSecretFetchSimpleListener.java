/*
 * Handles the Google secret reply like GoogleSecretFetchListener, but every failure just shows the
 * server message as a toast. It has no ACCOUNT_LOCK unlock path and no catch around the cast.
 */
package com.calvetor.activity.mine;

import com.android.volley.VolleyError;
import com.calvetor.entitys.SetValidateWayInfo;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ToastUtils;

class GoogleSecretFetchSimpleListener implements RequestCallback {
    final GoogleVerificationCodeActivity activity;
    GoogleSecretFetchSimpleListener(GoogleVerificationCodeActivity activity){
        this.activity=activity;
    }

    @Override
    public void onSuccess(Object response, int requestCode) {
        activity.hideLoadingDialog();
        SetValidateWayInfo setValidateWayInfo = (SetValidateWayInfo) response;
        // On success the QR content and secret are copied only when data is present, and
        // enableGoogleCode runs either way.
        if (setValidateWayInfo.isSuccess()) {
            if (setValidateWayInfo.data != null) {
                activity.qrContent = setValidateWayInfo.data.qrUrl;
                activity.secretKey = setValidateWayInfo.data.secret;
                activity.btnGoogleNum.setText(activity.secretKey);
            }
            activity.enableGoogleCode();
        } else {
                ToastUtils.showToast(setValidateWayInfo.getMsg());
        }
    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        // The loading dialog is hidden on both paths, so a failed request does not leave the
        // spinner showing.
        activity.hideLoadingDialog();
        ToastUtils.showToast(error.getMessage());
    }
}
