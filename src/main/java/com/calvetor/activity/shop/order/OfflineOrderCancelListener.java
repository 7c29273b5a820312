package com.calvetor.activity.shop.order;

import com.calvetor.view.SimpleDialog;

/**
 * Confirming closes the dialog, then sends target status 2. The status is assigned before
 * updateOrderStatus runs.
 */
class OfflineOrderCancelListener implements SimpleDialog.SimpleDialogConfirmListener{



    final OfflineOrderDetailActivity activity;

    OfflineOrderCancelListener(OfflineOrderDetailActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onConfirm(android.content.DialogInterface dialog) {
        dialog.dismiss();
        activity.targetStatus = 2;
        activity.updateOrderStatus();
    }


}
