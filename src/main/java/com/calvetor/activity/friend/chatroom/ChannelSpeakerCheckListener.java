/*
 * Toggle handler for audio output: checked turns the speakerphone on and unchecked turns it off.
 * The background shows ic_room_loudspeaker when checked and the pressed variant otherwise.
 */
package com.calvetor.activity.friend.chatroom;

import android.widget.CompoundButton;

import com.calvetor.R;

class ChannelSpeakerCheckListener implements CompoundButton.OnCheckedChangeListener {
    final ChannelActivity activity;

    ChannelSpeakerCheckListener(ChannelActivity channelActivity) {
        this.activity = channelActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        this.activity.rtcEngine.setEnableSpeakerphone(isChecked);
        button.setBackgroundResource(isChecked ? R.drawable.ic_room_loudspeaker : R.drawable.ic_room_loudspeaker_pressed);
    }
}
