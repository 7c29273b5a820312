/*
 * Shows the add button while the chat input is empty and the send button once it holds any text.
 * Only onTextChanged does work.
 */
package com.calvetor.activity.friend.talk;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

class InputTextWatcher implements TextWatcher {
    final GroupTalkActivity activity;

    InputTextWatcher(GroupTalkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The CharSequence is turned into a String for TextUtils.isEmpty, which is true only for
        // length 0. Text made only of spaces therefore counts as non-empty and shows send.
        String text = s + "";
        if (TextUtils.isEmpty(text)) {
            activity.addButton.setVisibility(View.VISIBLE);
            activity.sendButton.setVisibility(View.GONE);
        } else {
            activity.addButton.setVisibility(View.GONE);
            activity.sendButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

}
