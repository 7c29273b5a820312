package com.calvetor.activity.shop.order;

import com.calvetor.view.SimpleDialog;

/**
 * Confirming closes the dialog, then sends target status 3. The status is assigned before
 * updateOrderStatus runs.
 */
class OfflineOrderConfirmListener implements SimpleDialog.SimpleDialogConfirmListener{



    final OfflineOrderDetailActivity activity;

    OfflineOrderConfirmListener(OfflineOrderDetailActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onConfirm(android.content.DialogInterface dialog) {
        dialog.dismiss();
        activity.targetStatus = 3;
        activity.updateOrderStatus();
    }


}
