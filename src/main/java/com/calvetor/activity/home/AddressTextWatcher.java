/*
 * Runs TransferOtherActivity.checkAccount with the whole field text, which it reads back from
 * edAddress rather than from the changed span passed to onTextChanged.
 */
package com.calvetor.activity.home;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/** Checks the typed recipient on each edit of TransferOtherActivity's address field. */
class AddressTextWatcher implements TextWatcher {
    final TransferOtherActivity activity;

    AddressTextWatcher(TransferOtherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reading the field itself gives checkAccount the complete address, not just the
        // characters this edit changed.
        String account = activity.edAddress.getText().toString();
        // Clearing the field runs no check at all.
        if (!TextUtils.isEmpty(account)) {
            activity.checkAccount(account);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
