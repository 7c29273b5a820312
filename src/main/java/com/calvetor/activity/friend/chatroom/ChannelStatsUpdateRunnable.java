/*
 * Turns an engine stats snapshot into a throughput label, then stores its byte totals and duration
 * on the activity as the baseline for the next snapshot.
 */
package com.calvetor.activity.friend.chatroom;

import io.agora.rtc.IRtcEngineEventHandler;

class ChannelStatsUpdateRunnable implements Runnable {
    final ChannelActivity activity;
    final IRtcEngineEventHandler.RtcStats stats;

    ChannelStatsUpdateRunnable(ChannelActivity channelActivity, IRtcEngineEventHandler.RtcStats rtcStats) {
        this.activity = channelActivity;
        this.stats = rtcStats;
    }

    @Override
    public void run() {
        // average traffic in KB per second since the previous update
        this.activity.statsText.setText((((this.stats.txBytes + this.stats.rxBytes) - this.activity.lastTxBytes) - this.activity.lastRxBytes) / 1024 / ((this.stats.totalDuration - this.activity.lastDuration) + 1) + "KB/s");
        // The baseline is saved after the label is computed from the old values. The +1 in the
        // divisor avoids division by zero; for example, 20480 new bytes over 1 second gives
        // 20480/1024/(1+1) = 10KB/s.
        this.activity.lastRxBytes = this.stats.rxBytes;
        this.activity.lastTxBytes = this.stats.txBytes;
        this.activity.lastDuration = this.stats.totalDuration;
    }
}
