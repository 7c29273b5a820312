/*
 * Handles confirmation of the land bid dialog. It shows the activity's loading state, then sends
 * the map id, amount and password with request type 121, and BidResponseListener receives the
 * reply.
 */
package com.calvetor.activity.paiworld.google;

import android.content.DialogInterface;

import com.calvetor.net.NetRequests;
import com.calvetor.view.LandBidDialog;

class BidDialogListener implements LandBidDialog.OnBidConfirmListener {
    final LandAuctionDetailGoogleActivity activity;

    BidDialogListener(LandAuctionDetailGoogleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(final DialogInterface dlg, final String amount, final String password) {
        activity.startLoading();
        NetRequests.bidLand(activity.worldMapId, amount, password, 121, new BidResponseListener(this));
    }
}
