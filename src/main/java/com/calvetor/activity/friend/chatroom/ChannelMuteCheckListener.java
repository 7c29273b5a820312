/*
 * Toggle handler for the microphone: checked mutes the local audio stream, unchecked unmutes it,
 * and the button background follows the state.
 */
package com.calvetor.activity.friend.chatroom;

import android.widget.CompoundButton;

import com.calvetor.R;

class ChannelMuteCheckListener implements CompoundButton.OnCheckedChangeListener {
    final ChannelActivity activity;

    ChannelMuteCheckListener(ChannelActivity channelActivity) {
        this.activity = channelActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        this.activity.rtcEngine.muteLocalAudioStream(isChecked);
        // Checked shows ic_room_mute; unchecked shows ic_room_mute_pressed.
        button.setBackgroundResource(isChecked ? R.drawable.ic_room_mute : R.drawable.ic_room_mute_pressed);
    }
}
