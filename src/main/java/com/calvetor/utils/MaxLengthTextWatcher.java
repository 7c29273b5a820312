/*
 * Keeps an editable text at most maxLength characters long by deleting anything past that limit
 * after each change.
 */
package com.calvetor.utils;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Cuts the text back to maxLength characters.
 */
public class MaxLengthTextWatcher implements TextWatcher {
    private final int maxLength;

    public MaxLengthTextWatcher(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > maxLength) {
            // Pasting 15 characters with maxLength 10 keeps the first 10; the delete fires this
            // watcher again, which then finds the length within bounds.
            s.delete(maxLength, s.length());
        }
    }
}
