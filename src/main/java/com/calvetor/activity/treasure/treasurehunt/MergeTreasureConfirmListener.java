/*
 * Runs the merge when the SimpleDialog is confirmed: submitMerge is called first and the dialog is
 * dismissed after it returns, so the dialog stays visible while submitMerge runs.
 */
package com.calvetor.activity.treasure.treasurehunt;

import android.content.DialogInterface;

import com.calvetor.view.SimpleDialog;

class MergeTreasureConfirmListener implements SimpleDialog.SimpleDialogConfirmListener {

    final MergeTreasureActivity activity;

    MergeTreasureConfirmListener(MergeTreasureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(DialogInterface dialogInterface) {
        activity.submitMerge();
        dialogInterface.dismiss();
    }

}
