/*
 * Hides the soft keyboard whenever the Enter key code arrives, using the window token of
 * tvOtherInfoText.
 */
package com.calvetor.activity.sharetrading;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class ShareTransactionInputEnterKeyListener implements View.OnKeyListener {
  final ShareTransactionSettingActivity activity;

  ShareTransactionInputEnterKeyListener(ShareTransactionSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onKey(View v, int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_ENTER) {
      //隐藏软键盘
      InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(activity.tvOtherInfoText.getWindowToken(),0);
    }
    // Returning false leaves the event unconsumed, and the check ignores the key action, so it
    // runs on both key down and key up.
    return false;
  }
}
