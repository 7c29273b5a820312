/*
 * Keeps one Button's enabled state, background and text colour in step with whether every given
 * EditText holds text. The constructor registers this watcher on each field and works out the
 * state once. Each setter stores a resource id and works it out again at once, so the chained
 * setters can follow construction in any order. Every later edit does the same through
 * afterTextChanged.
 */
package com.calvetor.utils;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

/**
 * Enables a button only while every one of its fields holds text, and gives it the background and
 * text colour of its state.
 */
public class ButtonStateBinder implements TextWatcher {
    private final Button button;
    private final EditText[] fields;
    /**
     * Resource ids; 0 means unset, and update then leaves the button's current background or text
     * colour as it is.
     */
    private int enabledBg;
    private int disabledBg;
    private int enabledTextColor;
    private int disabledTextColor;

    public ButtonStateBinder(Button button, EditText... fields) {
        this.button = button;
        this.fields = fields;
        for (EditText field : fields) {
            field.addTextChangedListener(this);
        }
        update();
    }

    public ButtonStateBinder setEnabledBgResource(int resId) {
        enabledBg = resId;
        update();
        return this;
    }

    public ButtonStateBinder setDisabledBgResource(int resId) {
        disabledBg = resId;
        update();
        return this;
    }

    public ButtonStateBinder setEnabledTextColor(int colorRes) {
        enabledTextColor = colorRes;
        update();
        return this;
    }

    public ButtonStateBinder setDisabledTextColor(int colorRes) {
        disabledTextColor = colorRes;
        update();
        return this;
    }

    private void update() {
        boolean filled = true;
        for (EditText field : fields) {
            // With no fields at all, filled stays true and the button is enabled.
            filled &= !TextUtils.isEmpty(field.getText());
        }
        button.setEnabled(filled);
        int bg = filled ? enabledBg : disabledBg;
        int color = filled ? enabledTextColor : disabledTextColor;
        if (bg != 0) {
            button.setBackgroundResource(bg);
        }
        if (color != 0) {
            // The stored value is a colour resource id that is resolved through the button's
            // resources, not a colour value.
            button.setTextColor(button.getResources().getColor(color));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        update();
    }
}
