package com.calvetor.view;

import android.content.DialogInterface;
import android.view.View;

class CommonDialogConfirmListener implements View.OnClickListener {
    final CommonDialog.Builder builder;
    final CommonDialog dialog;

    CommonDialogConfirmListener(CommonDialog.Builder builder, CommonDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Calls the positive listener with which = BUTTON_POSITIVE, then always dismisses the dialog
        // afterwards.
        builder.positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        dialog.dismiss();
    }
}
