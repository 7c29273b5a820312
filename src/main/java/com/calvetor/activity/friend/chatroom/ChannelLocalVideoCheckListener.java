/*
 * Toggle handler for the local camera. Checked stops sending local video and shows the voice
 * background and label; unchecked resumes sending and hides both.
 */
package com.calvetor.activity.friend.chatroom;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.calvetor.R;

class ChannelLocalVideoCheckListener implements CompoundButton.OnCheckedChangeListener {
    final ChannelActivity activity;
    /**
     * Label shown over the local area while local video is off.
     */
    final TextView localVoiceView;

    ChannelLocalVideoCheckListener(ChannelActivity channelActivity, TextView textView) {
        this.activity = channelActivity;
        this.localVoiceView = textView;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        this.activity.rtcEngine.muteLocalVideoStream(isChecked);
        if (isChecked) {
            // The background view is looked up by id on every toggle rather than held in a field.
            this.activity.findViewById(R.id.user_local_voice_bg).setVisibility(View.VISIBLE);
            this.activity.rtcEngine.muteLocalVideoStream(true);
            this.localVoiceView.setVisibility(View.VISIBLE);
        } else {
            this.activity.findViewById(R.id.user_local_voice_bg).setVisibility(View.GONE);
            this.activity.rtcEngine.muteLocalVideoStream(false);
            this.localVoiceView.setVisibility(View.GONE);
        }
        // Checked shows ic_room_button_close; unchecked shows the close_pressed drawable.
        button.setBackgroundResource(isChecked ? R.drawable.ic_room_button_close : R.drawable.ic_room_button_close_pressed);
    }
}
