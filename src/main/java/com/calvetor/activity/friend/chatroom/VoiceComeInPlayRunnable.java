/*
 * One ring step for the incoming call: it plays sound ID 1 once at full volume and then has the
 * activity schedule its ring timeout.
 */
package com.calvetor.activity.friend.chatroom;

class VoiceComeInPlayRunnable implements Runnable {
    final VoiceComeInActivity activity;

    VoiceComeInPlayRunnable(VoiceComeInActivity voiceComeInActivity) {
        this.activity = voiceComeInActivity;
    }

    @Override
    public void run() {
        // A null soundPool skips both playback and the timeout scheduling.
        if (this.activity.soundPool == null) {
            return;
        }
        this.activity.soundPool.play(1, 1.0f, 1.0f, 0, 0, -1.0f);
        this.activity.scheduleRingTimeout();
    }
}
