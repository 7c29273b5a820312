/*
 * Makes any key event on SetStarsDialog, down or up and for any key, including back, dismiss the
 * dialog and finish its activity.
 */
package com.calvetor.view;

import android.content.DialogInterface;
import android.view.KeyEvent;

class SetStarsKeyListener implements DialogInterface.OnKeyListener {
  final SetStarsDialog dialog;
  SetStarsKeyListener(SetStarsDialog dialog) {
    this.dialog = dialog;
  }

  @Override public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
    dialog.dismiss();
    dialog.activity.finish();
    // Returning true consumes the event, so no key reaches the dialog's default handling.
    return true;
  }
}
