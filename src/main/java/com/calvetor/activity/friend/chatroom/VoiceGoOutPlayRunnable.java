/*
 * Ring step that plays sound ID 1 whatever muted says, then schedules the next repeat.
 */
package com.calvetor.activity.friend.chatroom;

class VoiceGoOutPlayRunnable implements Runnable {
    final VoiceGoOutActivity activity;

    VoiceGoOutPlayRunnable(VoiceGoOutActivity voiceGoOutActivity) {
        this.activity = voiceGoOutActivity;
    }

    @Override
    public void run() {
        // A null soundPool skips both playback and the next repeat.
        if (this.activity.soundPool == null) {
            return;
        }
        this.activity.soundPool.play(1, 1.0f, 1.0f, 0, 0, -1.0f);
        this.activity.scheduleRingRepeat();
    }
}
