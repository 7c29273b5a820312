/*
 * Runs the auction countdown in the activity's tvOfferTime: each tick writes the remaining time
 * formatted by AppUtils.formatDuration, and at the end the text changes to the ended string in
 * gray.
 */
package com.calvetor.activity.paiworld.amap;

import android.os.CountDownTimer;

import com.calvetor.R;
import com.calvetor.utils.AppUtils;

class LandAuctionAMapCountdownTimer extends CountDownTimer {

    final LandAuctionDetailAMapActivity activity;

    LandAuctionAMapCountdownTimer(LandAuctionDetailAMapActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops partial seconds, so 59999 ms left shows as 59 seconds.
        activity.tvOfferTime.setText(AppUtils.formatDuration(millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
        activity.tvOfferTime.setText(activity.context.getResources().getString(R.string.alreadyEnd));
        activity.tvOfferTime.setTextColor(activity.context.getResources().getColor(R.color.text_gray));
    }
}
