/*
 * Drives the auction list's live countdown. On each tick it subtracts one from every land's
 * remainingTime, holding it at zero, and redraws the fragment's adapter. On every fourth tick it
 * also re-requests the current sale page, with the fragment as callback. onFinish does nothing.
 */
package com.calvetor.fragment.paiworld;

import android.os.CountDownTimer;

import com.calvetor.entitys.paiworld.TradeLandInfo;
import com.calvetor.net.NetRequests;

class AllAuctionCountDownTimer extends CountDownTimer {
    final AllAuctionFragment fragment;

    AllAuctionCountDownTimer(AllAuctionFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        fragment.selectedPosition++;
        for (TradeLandInfo.DataBean.WorldMapListBean bean : fragment.lands)
            if (bean.remainingTime > 0) bean.remainingTime -= 1;
            else bean.remainingTime = 0;
        fragment.landAdapter.notifyDataSetChanged();
        // selectedPosition serves as the tick counter here, so ticks 4, 8, 12 and so on trigger
        // the reload.
        if (fragment.selectedPosition % 4 == 0) {
            NetRequests.getWorldMapSaleList("WorldMapSaleList", 1, fragment.pageNo, fragment.pageSize, fragment);
        }
    }

    @Override
    public void onFinish() {
    }
}
