/*
 * Reacts to a dialog being dismissed by calling dismiss on that same dialog; it stores the
 * OnlineOrderDetailActivity given to its constructor.
 */
package com.calvetor.activity.shop.order;

import android.content.DialogInterface;

class OnlineOrderDismissListener implements DialogInterface.OnDismissListener{



    final OnlineOrderDetailActivity activity;

    OnlineOrderDismissListener(OnlineOrderDetailActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        dialog.dismiss();
    }


}
