package com.calvetor.view;

import android.content.DialogInterface;
import android.view.View;

class CommonDialogCancelListener implements View.OnClickListener {
    final CommonDialog.Builder builder;
    final CommonDialog dialog;

    CommonDialogCancelListener(CommonDialog.Builder builder, CommonDialog commondialog) {
        this.builder = builder;
        dialog = commondialog;
    }

    @Override
    public void onClick(View view) {
        // Calls the negative listener with which = BUTTON_NEGATIVE, then always dismisses the dialog.
        builder.negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
        dialog.dismiss();
    }
}
