/*
 * Click listener that dismisses the AlertDialog it was built with, paired with a
 * CopyDialogLongClickListener passed in as owner.
 */
package com.calvetor.utils;

import android.app.AlertDialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {

    final CopyDialogLongClickListener owner;
    final AlertDialog dialog;

    DialogDismissListener(CopyDialogLongClickListener owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
