/*
 * Limits an EditText to maxLength characters, 140 unless another value is given, and writes the
 * used count into a TextView. The constructors do not add the watcher to the EditText, so the
 * caller must.
 */
package com.calvetor.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Cuts the text back to maxLength characters and shows how many are used, as "12/140".
 */
public class InputCountWatcher implements TextWatcher {
    private static final int DEFAULT_MAX_LENGTH = 140;
    private final int maxLength;
    private final EditText editText;
    private final TextView countView;

    public InputCountWatcher(EditText editText, TextView countView) {
        this(DEFAULT_MAX_LENGTH, editText, countView);
    }

    public InputCountWatcher(int maxLength, EditText editText, TextView countView) {
        this.maxLength = maxLength;
        this.editText = editText;
        this.countView = countView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Pasting 150 characters with maxLength 140 deletes indexes 140 to 149; the delete runs
        // this watcher again, which then only refreshes the count.
        if (s.length() > maxLength) {
            s.delete(maxLength, s.length());
        }
        countView.setText(editText.length() + "/" + maxLength);
    }
}
