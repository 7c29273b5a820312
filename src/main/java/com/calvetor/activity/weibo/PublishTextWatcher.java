package com.calvetor.activity.weibo;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * The publish button follows the text: enabled while there is text or a picture.
 */
class PublishTextWatcher implements TextWatcher {
    final PublishNewDynamicActivity activity;

    PublishTextWatcher(PublishNewDynamicActivity activity) {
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
        activity.updatePublishButton();
    }
}
