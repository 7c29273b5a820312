package com.calvetor.fragment;

import android.content.DialogInterface;

class MineConfirmDialogListener implements DialogInterface.OnClickListener{
  final MineFragment fragment;

  MineConfirmDialogListener(MineFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Confirming only hands off to logout on the fragment.
   */
  @Override
  public void onClick(DialogInterface dialog, int which) {
    fragment.logout();
  }
}
