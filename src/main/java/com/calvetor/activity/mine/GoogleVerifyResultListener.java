/*
 * Handles the reply that turns Google verification off. On success it confirms with a toast and
 * calls disableGoogleCode. On an ACCOUNT_LOCK result it opens an unlock dialog whose listener
 * repeats the unbind request once unlocking succeeds.
 */
package com.calvetor.activity.mine;

import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.entitys.SetValidateWayInfo;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.UnLockDialog;

class GoogleVerifyResultListener implements RequestCallback {
    final GoogleVerificationCodeActivity activity;

    GoogleVerifyResultListener(GoogleVerificationCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response, int requestCode) {
        // The loading dialog is hidden first, so it closes whichever branch runs below.
        activity.hideLoadingDialog();
        SetValidateWayInfo setValidateWayInfo = (SetValidateWayInfo) response;
        if (setValidateWayInfo.isSuccess()) {
            ToastUtils.showToast(activity.getString(R.string.Success));
            activity.disableGoogleCode();
        } else {
            if ("ACCOUNT_LOCK".equals(setValidateWayInfo.getResultCode())) {
                // This listener is handed to GoogleVerifyUnlockListener so it can reach the
                // activity and send requestUnbindCode again.
                new UnLockDialog(activity, new GoogleVerifyUnlockListener(this)).showDialog();
            } else {
                ToastUtils.showToast(setValidateWayInfo.getMsg());
            }
        }
    }
    @Override
    public void onError(VolleyError error, int requestCode) {
        activity.hideLoadingDialog();
        ToastUtils.showToast(error.getMessage());
    }
}
