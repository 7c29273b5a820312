/*
 * Cuts the fraction part of the edited text back to decimal digits after each change.
 */
package com.calvetor.utils;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps at most decimal digits after the decimal point.
 */
class DecimalTextWatcher implements TextWatcher {
    final int decimal;

    DecimalTextWatcher(int decimal) {
        this.decimal = decimal;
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
        // With decimal 2, "3.14159" has its dot at 1 and 5 digits after it, so index 4 onward is
        // cut, leaving "3.14"; the delete runs this watcher again, which then finds nothing to
        // cut.
        if (dot >= 0 && s.length() - dot - 1 > decimal) {
            s.delete(dot + decimal + 1, s.length());
        }
    }
}
