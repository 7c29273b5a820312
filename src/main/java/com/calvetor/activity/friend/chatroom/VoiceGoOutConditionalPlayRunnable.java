/*
 * One ring step for the outgoing call: it plays sound ID 1 unless muted is set, then schedules the
 * next repeat.
 */
package com.calvetor.activity.friend.chatroom;

class VoiceGoOutConditionalPlayRunnable implements Runnable {
    final VoiceGoOutActivity activity;

    VoiceGoOutConditionalPlayRunnable(VoiceGoOutActivity voiceGoOutActivity) {
        this.activity = voiceGoOutActivity;
    }

    @Override
    public void run() {
        if (this.activity.soundPool != null) {
            if (!this.activity.muted) {
                this.activity.soundPool.play(1, 1.0f, 1.0f, 0, 0, -1.0f);
            }
            // The next repeat is scheduled even while muted, so muting silences the ring without
            // stopping the cycle; a null soundPool ends it.
            this.activity.scheduleRingRepeat();
        }
    }
}
