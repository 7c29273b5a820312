/*
 * Hides the soft keyboard, using tvOtherInfoText's window token, whenever Enter is pressed. It
 * returns false in every case, so the event is never consumed and the view still handles the key
 * itself.
 */
package com.calvetor.activity.sharetrading;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class JoinShareTransactionKeyListener implements View.OnKeyListener {
  final JoinShareTransactionActivity activity;

  JoinShareTransactionKeyListener(JoinShareTransactionActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onKey(View view, int keyCode, KeyEvent event) {
    // The event action is not checked, so both the down and the up event of one Enter press run
    // the hide call.
    if (keyCode == KeyEvent.KEYCODE_ENTER) {
      // Hide the soft keyboard when Enter is pressed
      InputMethodManager imm = (InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(this.activity.tvOtherInfoText.getWindowToken(), 0);
      return false;
    }
    return false;
  }
}
