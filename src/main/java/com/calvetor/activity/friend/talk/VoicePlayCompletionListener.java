/*
 * When voice playback ends, resets the playing view's background to the last frame for the
 * sender's side. Messages from others get adj_o_3, and the current user's own messages get
 * adj_m_3.
 */
package com.calvetor.activity.friend.talk;

import android.media.MediaPlayer;
import android.view.View;

import com.calvetor.R;
import com.calvetor.entitys.TalkMsgInfo;
import com.calvetor.utils.UserCache;

final class VoicePlayCompletionListener implements MediaPlayer.OnCompletionListener {
    final TalkMsgInfo info;
    final View view;

    VoicePlayCompletionListener(TalkMsgInfo info, View view) {
        this.info = info;
        this.view = view;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // info.address must be non-null, or equals throws here.
        if (!info.address.equals(UserCache.getAddress())) {
            view.setBackgroundResource(R.drawable.adj_o_3);
        } else {
            view.setBackgroundResource(R.drawable.adj_m_3);
        }
    }
}
