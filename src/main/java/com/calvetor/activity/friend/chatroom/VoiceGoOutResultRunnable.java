/*
 * Returns the call outcome: it adds the current mute and speaker states to resultIntent, sets the
 * given result code and finishes the activity.
 */
package com.calvetor.activity.friend.chatroom;

class VoiceGoOutResultRunnable implements Runnable {
    final VoiceGoOutActivity activity;
    final int resultCode;

    VoiceGoOutResultRunnable(VoiceGoOutActivity voiceGoOutActivity, int resultCode) {
        this.activity = voiceGoOutActivity;
        this.resultCode = resultCode;
    }

    @Override
    public void run() {
        this.activity.resultIntent.putExtra("Muter", this.activity.muted);
        this.activity.resultIntent.putExtra("Speaker", this.activity.speakerOn);
        // The extras are added before setResult, so the intent handed back carries them.
        this.activity.setResult(this.resultCode, this.activity.resultIntent);
        this.activity.finish();
    }
}
