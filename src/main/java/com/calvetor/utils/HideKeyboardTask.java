/*
 * Timer task that hides the soft keyboard for the window holding the given view;
 * KeyboardUtils.hideKeyboardDelayed schedules it 10 ms later. It runs on the Timer's own
 * background thread.
 */
package com.calvetor.utils;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.TimerTask;

final class HideKeyboardTask extends TimerTask {
    final View view;

    HideKeyboardTask(View v) {
        this.view = v;
    }

    @Override
    public void run() {
        InputMethodManager imm = (InputMethodManager) this.view.getContext().getSystemService(
                Activity.INPUT_METHOD_SERVICE);

        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(this.view.getApplicationWindowToken(), 0);
        }
    }
}
