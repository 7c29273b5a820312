package com.calvetor.view;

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
        // Calls the negative listener with which = -2, then always dismisses the dialog.
        builder.negativeListener.onClick(dialog, -2);
        dialog.dismiss();
    }
}
