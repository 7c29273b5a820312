/*
 * Keeps the counter under the mission text in step with its length: after each change it writes
 * the current length over 255, so 42 characters show "42/255".
 */
package com.calvetor.activity.treasure.hidetreasure;

import android.text.Editable;
import android.text.TextWatcher;

/** Shows how much of the 255 characters the mission text uses, as "n/255". */
class DescriptionTextWatcher implements TextWatcher {
    final AddMissionActivity activity;

    DescriptionTextWatcher(AddMissionActivity activity) {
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
        activity.tvTextNum.setText(s.length() + "/255");
    }
}
