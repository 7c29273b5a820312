/*
 * Stores the mute toggle in the activity's muted flag, which the conditional ring runnable reads
 * and the result runnable returns as the Muter extra.
 */
package com.calvetor.activity.friend.chatroom;

import android.widget.CompoundButton;

import com.calvetor.R;

class VoiceGoOutMuteCheckListener implements CompoundButton.OnCheckedChangeListener {
    final VoiceGoOutActivity activity;

    VoiceGoOutMuteCheckListener(VoiceGoOutActivity voiceGoOutActivity) {
        this.activity = voiceGoOutActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        this.activity.muted = isChecked;
        // Checked shows ic_room_mute; unchecked shows ic_room_mute_pressed.
        button.setBackgroundResource(isChecked ? R.drawable.ic_room_mute : R.drawable.ic_room_mute_pressed);
    }
}
