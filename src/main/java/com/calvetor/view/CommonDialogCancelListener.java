package com.calvetor.view;

import android.content.DialogInterface;
import android.view.View;

class CommonDialogCancelListener implements View.OnClickListener {
    final CommonDialog.Builder builder;
    final CommonDialog dialog;

    CommonDialogCancelListener(CommonDialog.Builder builder, CommonDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Calls the negative listener with which = BUTTON_NEGATIVE, then always dismisses the dialog.
        builder.negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
        dialog.dismiss();
    }
}
