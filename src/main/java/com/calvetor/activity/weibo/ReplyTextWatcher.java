/*
 * After each edit, asks the reply screen to recompute its confirm button; the rule itself lives in
 * updateConfirmState.
 */
package com.calvetor.activity.weibo;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * The confirm button follows the reply text: enabled while there is some.
 */
class ReplyTextWatcher implements TextWatcher {
    final ReplyCommentActivity activity;

    ReplyTextWatcher(ReplyCommentActivity activity) {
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
        // This runs after the text has changed, so the check sees the new text.
        activity.updateConfirmState();
    }
}
