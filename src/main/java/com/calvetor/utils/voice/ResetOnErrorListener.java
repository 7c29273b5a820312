/*
 * Resets the shared AudioPlayer player after a playback error; returning false makes MediaPlayer
 * also call its completion listener.
 */
package com.calvetor.utils.voice;

import android.media.MediaPlayer;

final class ResetOnErrorListener implements MediaPlayer.OnErrorListener {

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        AudioPlayer.player.reset();
        return false;
    }
}
