/*
 * After each edit, writes the repost text's length over 140 into the counter.
 */
package com.calvetor.activity.weibo;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Shows how many of the 140 characters the repost text uses.
 */
class ForwardingTextWatcher implements TextWatcher {
    final ForwardingActivity activity;

    ForwardingTextWatcher(ForwardingActivity activity) {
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
        // This only counts characters and does not stop input: 12 characters show "12/140" and 150
        // show "150/140".
        activity.tvTextNum.setText(s.length() + "/140");
    }
}
