/*
 * Timer task that opens the soft keyboard for an EditText when action is "open" and closes it for
 * any other action. KeyboardUtils.scheduleKeyboard runs it after 300 ms.
 */
package com.calvetor.utils;

import android.app.Activity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.TimerTask;

final class SoftInputTask extends TimerTask {
    final EditText editText;
    final String action;

    SoftInputTask(EditText editText, String action) {
        this.editText = editText;
        this.action = action;
    }

    @Override
    public void run() {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        // A null action throws NullPointerException here.
        if (action.equals("open")) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        } else {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}
