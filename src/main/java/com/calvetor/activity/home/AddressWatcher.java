/*
 * On each edit, copies TransferActivity's address field into its address member, then runs
 * checkAccount on that text when it is not empty.
 */
package com.calvetor.activity.home;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/** Checks the typed recipient on each edit of TransferActivity's address field. */
class AddressWatcher implements TextWatcher {
    final TransferActivity activity;

    AddressWatcher(TransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The address member is set even when the text is empty, so after every edit it matches
        // the field, empty string included.
        activity.address = activity.edAddress.getText().toString();
        if (!TextUtils.isEmpty(activity.address)) {
            activity.checkAccount(activity.address);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
