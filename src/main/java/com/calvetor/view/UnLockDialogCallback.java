package com.calvetor.view;

import com.android.volley.VolleyError;
import com.calvetor.net.RequestCallback;

class UnLockDialogCallback implements RequestCallback {

    final UnLockDialog dialog;

    UnLockDialogCallback(UnLockDialog unLockDialog) {
        this.dialog = unLockDialog;
    }

    @Override
    public void onSuccess(Object response, int reuqestCode) {
        // The loading dialog is hidden first on both success and error, then the result goes
        // unchanged to the dialog's callback, and then the dialog closes.
        dialog.activity.hideLoadingDialog();
        dialog.callback.onSuccess(response, reuqestCode);
        dialog.dismiss();
    }

    @Override
    public void onError(VolleyError error, int reuqestCode) {
        dialog.activity.hideLoadingDialog();
        dialog.callback.onError(error, reuqestCode);
        dialog.dismiss();
    }
}
