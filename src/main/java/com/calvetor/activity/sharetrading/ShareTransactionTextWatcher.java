package com.calvetor.activity.sharetrading;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Re-checks the settings form (add-currency and confirm buttons) as the rates or the contact text
 * change.
 */
class ShareTransactionTextWatcher implements TextWatcher {
    final ShareTransactionSettingActivity activity;

    ShareTransactionTextWatcher(ShareTransactionSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.updateButtonStates();
    }
}
