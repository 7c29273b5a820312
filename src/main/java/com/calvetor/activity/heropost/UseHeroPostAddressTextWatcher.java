package com.calvetor.activity.heropost;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the detailed address typed for the card in step with the screen's field.
 */
class UseHeroPostAddressTextWatcher implements TextWatcher {
    final UseHeroPostActivity activity;

    UseHeroPostAddressTextWatcher(UseHeroPostActivity activity) {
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
        activity.detailAddress = s.toString();
    }
}
