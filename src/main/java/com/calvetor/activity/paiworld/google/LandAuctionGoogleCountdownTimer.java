/*
 * Counts down to the auction end in tvOfferTime and reaches the activity through the data callback
 * that created it. Each tick shows the remaining time via AppUtils.formatDuration, and when the
 * timer finishes the ended text appears in gray.
 */
package com.calvetor.activity.paiworld.google;

import android.os.CountDownTimer;

import com.calvetor.R;
import com.calvetor.utils.AppUtils;

class LandAuctionGoogleCountdownTimer extends CountDownTimer {

    final LandAuctionGoogleDataCallback callback;

    LandAuctionGoogleCountdownTimer(LandAuctionGoogleDataCallback callback, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.callback = callback;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Division drops partial seconds, so 1500 ms left shows as 1 second.
        callback.activity.tvOfferTime.setText(AppUtils.formatDuration(millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
        callback.activity.tvOfferTime.setText(callback.activity.context.getResources().getString(R.string.alreadyEnd));
        callback.activity.tvOfferTime.setTextColor(callback.activity.context.getResources().getColor(R.color.text_gray));
    }
}
