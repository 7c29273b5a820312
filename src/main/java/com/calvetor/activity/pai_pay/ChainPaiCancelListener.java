/*
 * Listens for a dialog being cancelled on behalf of a ChainPaiActivity; its handler runs nothing,
 * so cancelling just dismisses the dialog.
 */
package com.calvetor.activity.pai_pay;

import android.content.DialogInterface;

class ChainPaiCancelListener implements DialogInterface.OnCancelListener {
  final ChainPaiActivity activity;

  ChainPaiCancelListener(ChainPaiActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCancel(DialogInterface dialog) {
  }
}
