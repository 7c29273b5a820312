package com.calvetor.activity.shop.order;

import com.calvetor.view.SimpleDialog;

/**
 * Confirming closes the dialog, then submits with operationType 3. The type is assigned before
 * submitOperation runs.
 */
class OfflineOrderConfirmListener implements SimpleDialog.SimpleDialogConfirmListener{



    final OfflineOrderDetailActivity activity;

    OfflineOrderConfirmListener(OfflineOrderDetailActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onConfirm(android.content.DialogInterface dialog) {
        dialog.dismiss();
        activity.operationType = 3;
        activity.submitOperation( );
    }


}
