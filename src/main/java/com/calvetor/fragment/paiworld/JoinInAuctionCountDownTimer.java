/*
 * Keeps the joined-auction list's countdowns moving. Each tick lowers every land's remainingTime
 * by one, never below zero, and refreshes snatchAdapter. Every fourth tick it requests the bid
 * list again for the current filter and page.
 */
package com.calvetor.fragment.paiworld;

import android.os.CountDownTimer;

import com.calvetor.entitys.paiworld.SnatchLandInfo;
import com.calvetor.net.NetRequests;

class JoinInAuctionCountDownTimer extends CountDownTimer {
    final JoinInAuctionFragment fragment;

    JoinInAuctionCountDownTimer(JoinInAuctionFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        fragment.tabIndex++;
        for (SnatchLandInfo.DataBean bean : fragment.lands)
            if (bean.remainingTime > 0) bean.remainingTime -= 1;
            else bean.remainingTime = 0;
        fragment.snatchAdapter.notifyDataSetChanged();
        // tabIndex is used as the tick counter, so ticks 4, 8, 12 fire the request. statusFilter
        // is passed for both of the request's filter arguments.
        if (fragment.tabIndex % 4 == 0) {
            NetRequests.getWorldMapBidList("WorldMapBidList", fragment.statusFilter, fragment.statusFilter, fragment.pageNo, fragment.pageSize, fragment);
        }
    }

    @Override
    public void onFinish() {
    }
}
