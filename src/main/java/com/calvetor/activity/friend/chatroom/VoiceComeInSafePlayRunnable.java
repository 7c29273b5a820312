package com.calvetor.activity.friend.chatroom;

/**
 * Behaves the same as VoiceComeInPlayRunnable: it plays sound ID 1 and schedules the ring timeout
 * only while soundPool is non-null.
 */
class VoiceComeInSafePlayRunnable implements Runnable {
    final VoiceComeInActivity activity;

    VoiceComeInSafePlayRunnable(VoiceComeInActivity voiceComeInActivity) {
        this.activity = voiceComeInActivity;
    }

    @Override
    public void run() {
        if (this.activity.soundPool != null) {
            this.activity.soundPool.play(1, 1.0f, 1.0f, 0, 0, -1.0f);
            this.activity.scheduleRingTimeout();
        }
    }
}
