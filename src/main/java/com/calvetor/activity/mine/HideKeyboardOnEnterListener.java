/*
 * Hides the soft keyboard when Enter reaches the watched view, using the window token of the
 * activity's tvOtherInfoText.
 */
package com.calvetor.activity.mine;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class HideKeyboardOnEnterListener implements View.OnKeyListener {
    final PersonalDataModifyActivity activity;

    HideKeyboardOnEnterListener(PersonalDataModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.tvOtherInfoText.getWindowToken(), 0);
        }
        // Returning false leaves the event unconsumed, so the view still handles Enter itself; the
        // hide runs on both key down and key up because the action is not checked.
        return false;
    }
}
