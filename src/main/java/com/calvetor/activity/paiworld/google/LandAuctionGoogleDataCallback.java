/*
 * Handles the plot detail response for LandAuctionDetailGoogleActivity by writing straight into
 * its fields. On success it fills the views, starts the countdown, chooses which bid area shows
 * and calls drawLand; a failed response or a request error shows a toast and finishes the
 * activity.
 */
package com.calvetor.activity.paiworld.google;

import android.view.View;

import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.entitys.WorldMapDetailInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ToastUtils;

class LandAuctionGoogleDataCallback implements RequestCallback {
    final LandAuctionDetailGoogleActivity activity;

    LandAuctionGoogleDataCallback(LandAuctionDetailGoogleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object object, int tag) {
        // Stored before the success check, so detailInfo is non-null even for a failed response.
        activity.detailInfo = (WorldMapDetailInfo) object;
        activity.hideLoadingDialog();
        if (activity.detailInfo.isSuccess()) {
            activity.tvLandNumber.setText(activity.detailInfo.data.id + "");
            // Concatenation turns a null address into "null", which replace then removes, leaving
            // an empty label.
            activity.tvLandPlace.setText((activity.detailInfo.data.mapaddress + "").replace("null", ""));
            activity.tvCurrentLandPlace.setText(activity.detailInfo.data.currentBid + " \u03C0");
            if (activity.detailInfo.data.remainingTime > 0) {
                // remainingTime is in seconds; the long literal keeps the multiplication in long,
                // so 3,000,000 s becomes 3,000,000,000 ms instead of overflowing int.
                activity.countDownTimer = new LandAuctionGoogleCountdownTimer(this, activity.detailInfo.data.remainingTime * 1000L, 1000);
                activity.countDownTimer.start();
            } else {
                // Zero or negative time shows the same ended state that the timer's onFinish would
                // show.
                activity.tvOfferTime.setText(activity.context.getResources().getString(R.string.alreadyEnd));
                activity.tvOfferTime.setTextColor(activity.context.getResources().getColor(R.color.text_gray));
            }
            activity.tvBidNumber.setText(activity.detailInfo.data.bidCount + "");
            activity.tvEveryMinPrice.setText(activity.detailInfo.data.everyminprice + "\u03C0");
            // 1: bidding open, 2: waiting for trade, 3: neither shown
            switch (activity.detailInfo.data.canBidFlag) {
                // A flag other than 1, 2 or 3 matches no case and leaves both views as they were.
                case 1:
                    activity.tvWaitTrade.setVisibility(View.GONE);
                    activity.rlBid.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    activity.tvWaitTrade.setVisibility(View.VISIBLE);
                    activity.rlBid.setVisibility(View.GONE);
                    break;
                case 3:
                    activity.tvWaitTrade.setVisibility(View.GONE);
                    activity.rlBid.setVisibility(View.GONE);
                    break;
            }
            // drawLand returns early if the map is not ready yet; onMapReady then draws once the
            // map arrives.
            activity.drawLand();
        } else {
            ToastUtils.showToast(activity.detailInfo.msg);
            activity.finish();
        }
    }

    @Override
    public void onError(VolleyError error, int tag) {
        activity.hideLoadingDialog();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, activity.context));
        activity.finish();
    }
}
