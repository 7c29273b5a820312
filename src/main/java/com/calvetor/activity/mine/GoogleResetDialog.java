package com.calvetor.activity.mine;

import com.calvetor.view.ResetGoogleDialog;

public class GoogleResetDialog extends ResetGoogleDialog {
    final GoogleVerificationCodeActivity activity;
    GoogleResetDialog(GoogleVerificationCodeActivity activity){
        this.activity=activity;
    }

    public GoogleResetDialog() {
        this(null);
    }

    /**
     * Both values must be stored before requestGoogleCodeReset, since they are set on the activity right before
     * that call.
     */
    @Override
    public void onConfirm(String smsId, String smsCode) {
        activity.resetCodeId = smsId;
        activity.resetCodeValue = smsCode;
        activity.requestGoogleCodeReset();
    }
}
