package com.calvetor.activity.friend;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Calls ActivityCreateGroup.updateCommitButton on every text change, deletions included, so it runs once
 * per edit.
 */
class GroupNameTextWatcher implements TextWatcher {
    final ActivityCreateGroup activity;

    GroupNameTextWatcher(ActivityCreateGroup activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.updateCommitButton();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
