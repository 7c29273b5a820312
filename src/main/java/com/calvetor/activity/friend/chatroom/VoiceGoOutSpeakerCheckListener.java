/*
 * Toggle handler for the outgoing-call speaker: it turns the speaker on or off through the
 * activity and records the choice in speakerOn.
 */
package com.calvetor.activity.friend.chatroom;

import android.widget.CompoundButton;

import com.calvetor.R;

class VoiceGoOutSpeakerCheckListener implements CompoundButton.OnCheckedChangeListener {
    final VoiceGoOutActivity activity;

    VoiceGoOutSpeakerCheckListener(VoiceGoOutActivity voiceGoOutActivity) {
        this.activity = voiceGoOutActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            this.activity.enableSpeaker();
        } else {
            this.activity.disableSpeaker();
        }
        // speakerOn is what VoiceGoOutResultRunnable returns as the Speaker extra.
        this.activity.speakerOn = isChecked;
        // Checked shows ic_room_loudspeaker; unchecked shows the pressed variant.
        button.setBackgroundResource(isChecked ? R.drawable.ic_room_loudspeaker : R.drawable.ic_room_loudspeaker_pressed);
    }
}
