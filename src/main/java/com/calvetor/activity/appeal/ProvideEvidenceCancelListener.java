/*
 * Dialog button handler that takes no action on click, leaving the shared evidence image list and
 * its count unchanged.
 */
package com.calvetor.activity.appeal;

import android.content.DialogInterface;

class ProvideEvidenceCancelListener implements DialogInterface.OnClickListener {
  final ProvideEvidenceActivity activity;

  ProvideEvidenceCancelListener(ProvideEvidenceActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface p1, int p2) {
  }
}
