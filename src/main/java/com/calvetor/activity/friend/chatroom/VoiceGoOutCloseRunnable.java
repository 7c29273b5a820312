/*
 * Runnable that finishes the outgoing-call activity without setting a result.
 */
package com.calvetor.activity.friend.chatroom;

class VoiceGoOutCloseRunnable implements Runnable {
    final VoiceGoOutActivity activity;

    VoiceGoOutCloseRunnable(VoiceGoOutActivity voiceGoOutActivity) {
        this.activity = voiceGoOutActivity;
    }

    @Override
    public void run() {
        this.activity.finish();
    }
}
