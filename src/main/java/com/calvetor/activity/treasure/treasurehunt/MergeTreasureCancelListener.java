/*
 * Dismisses its dialog when that dialog is cancelled; unlike MergeTreasureConfirmListener it never
 * calls submitMerge, so a cancel starts no merge.
 */
package com.calvetor.activity.treasure.treasurehunt;

import android.content.DialogInterface;

class MergeTreasureCancelListener implements DialogInterface.OnCancelListener {

    final MergeTreasureActivity activity;

    MergeTreasureCancelListener(MergeTreasureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        dialogInterface.dismiss();
    }
}
