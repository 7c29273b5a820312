/*
 * Reacts to a dialog being dismissed by calling dismiss on that same dialog again; it holds the
 * OfflineOrderDetailActivity passed to its constructor.
 */
package com.calvetor.activity.shop.order;

import android.content.DialogInterface;

class OfflineOrderDismissListener implements DialogInterface.OnDismissListener{



    final OfflineOrderDetailActivity activity;

    OfflineOrderDismissListener(OfflineOrderDetailActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onDismiss(android.content.DialogInterface dialog) {
        dialog.dismiss();
    }


}
