/*
 * Toggle handler for the camera button: every checked change switches the engine to the other
 * camera and updates the button background.
 */
package com.calvetor.activity.friend.chatroom;

import android.widget.CompoundButton;

import com.calvetor.R;

class ChannelCameraSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final ChannelActivity activity;

    ChannelCameraSwitchListener(ChannelActivity channelActivity) {
        this.activity = channelActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // The switch happens on both checking and unchecking, so the checked state picks only the
        // drawable and does not track which camera is active.
        this.activity.rtcEngine.switchCamera();
        // Checked shows ic_room_button_change; unchecked shows its pressed variant.
        compoundButton.setBackgroundResource(checked ? R.drawable.ic_room_button_change : R.drawable.ic_room_button_change_pressed);
    }
}
