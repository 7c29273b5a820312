package com.calvetor.view;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the bid price input of a {@link LandBidDialog}: a price keeps at most two decimals, as
 * the dialog writes it.
 */
class PriceTextWatcher implements TextWatcher {
    final LandBidDialog dialog;

    PriceTextWatcher(LandBidDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        int dot = s.toString().indexOf('.');
        if (dot >= 0 && s.length() - dot - 1 > 2) {
            s.delete(dot + 3, s.length());
        }
    }
}
