/*
 * Enables the commit button only while the typed text is non-empty and differs from the current
 * name. The current name is the friend's nickName when shipType is 1, and groupName when shipType
 * is 2. Other ship types leave the button untouched.
 */
package com.calvetor.activity.friend;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

 class NicknameTextWatcher implements TextWatcher {
    final ActivitySetNikename activity;

    NicknameTextWatcher (ActivitySetNikename activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (activity.friendInfo.shipType == 1) {
            // Both sides get a "" prefix, so a null nickName compares as "null"; the extra null
            // check still enables the button if the user types "null". For example, with nickName
            // "Ann", typing "Ann" disables the button and "Anna" enables it.
            if (!TextUtils.isEmpty(s) && (!("" + activity.friendInfo.nickName).equals("" + s) || (activity.friendInfo.nickName == null))) {
                activity.commitButton.setEnabled(true);
            } else {
                activity.commitButton.setEnabled(false);
            }
        } else if (activity.friendInfo.shipType == 2) {
            if (!TextUtils.isEmpty(s) && (!("" + activity.friendInfo.groupName).equals("" + s) || (activity.friendInfo.groupName == null))) {
                activity.commitButton.setEnabled(true);
            } else {
                activity.commitButton.setEnabled(false);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
