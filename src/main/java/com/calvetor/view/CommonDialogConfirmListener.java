package com.calvetor.view;

import android.view.View;

class CommonDialogConfirmListener implements View.OnClickListener {
    final CommonDialog.Builder builder;
    final CommonDialog dialog;

    CommonDialogConfirmListener(CommonDialog.Builder builder, CommonDialog commondialog) {
        this.builder = builder;
        dialog = commondialog;
    }

    @Override
    public void onClick(View view) {
        // Calls the positive listener with which = -1, then always dismisses the dialog
        // afterwards.
        builder.positiveListener.onClick(dialog, -1);
        dialog.dismiss();
    }
}
