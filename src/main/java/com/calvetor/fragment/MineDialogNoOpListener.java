/*
 * Dialog button handler whose click does nothing; closing the dialog is left to the dialog itself.
 */
package com.calvetor.fragment;

import android.content.DialogInterface;

class MineDialogNoOpListener implements DialogInterface.OnClickListener{
  final MineFragment fragment;

  MineDialogNoOpListener(MineFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {}
}
