/*
 * Dialog cancel listener that keeps a hide fragment reference; its callback takes no action when
 * the dialog is cancelled.
 */
package com.calvetor.fragment.ar;

import android.content.DialogInterface;

class ArExploreHideCancelListener implements DialogInterface.OnCancelListener {
  private final ArExploreHideFragment fragment;

  ArExploreHideCancelListener(ArExploreHideFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onCancel(DialogInterface dialog) {
  }
}
