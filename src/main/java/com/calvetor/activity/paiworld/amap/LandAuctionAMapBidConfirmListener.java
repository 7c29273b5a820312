package com.calvetor.activity.paiworld.amap;

import android.content.DialogInterface;

import com.calvetor.net.NetRequests;
import com.calvetor.view.LandBidDialog;

class LandAuctionAMapBidConfirmListener implements LandBidDialog.OnBidConfirmListener {
    final LandAuctionDetailAMapActivity activity;

    LandAuctionAMapBidConfirmListener(LandAuctionDetailAMapActivity activity) {
        this.activity = activity;
    }

    /**
     * Loading starts before NetRequests.bidLand so progress shows while the request runs; the
     * activity receives the bid response.
     */
    @Override
    public void onConfirm(DialogInterface dialog, String price, String password) {
        activity.startLoading();
        NetRequests.bidLand(activity.worldMapId, price, password, 2, activity);
    }
}
