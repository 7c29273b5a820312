/*
 * Runs when the user confirms the dialog on CommitQuestionActivity. It calls the activity's
 * resetImages first and then finishes the activity, so the reset runs while the activity is still
 * live.
 */
package com.calvetor.activity.mine;

import android.content.DialogInterface;

import com.calvetor.view.SimpleDialog;

class CommitQuestionDialogListener implements SimpleDialog.SimpleDialogConfirmListener {
    final CommitQuestionActivity activity;

    CommitQuestionDialogListener(CommitQuestionActivity commitQuestionActivity) {
        this.activity = commitQuestionActivity;
    }

    @Override
    public void onConfirm(DialogInterface dialogInterface) {
        this.activity.resetImages();
        this.activity.finish();
    }
}
