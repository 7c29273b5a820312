package com.calvetor.activity.shop.order;

import com.calvetor.view.SimpleDialog;

/**
 * Confirming closes the dialog, then submits with operationType 2. The type is assigned before
 * submitOperation runs.
 */
class OfflineOrderCancelListener implements SimpleDialog.SimpleDialogConfirmListener{



    final OfflineOrderDetailActivity activity;

    OfflineOrderCancelListener(OfflineOrderDetailActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onConfirm(android.content.DialogInterface dialog) {
        dialog.dismiss();
        activity.operationType = 2;
        activity.submitOperation( );
    }


}
