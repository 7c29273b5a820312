/*
 * Releases each MediaPlayer as soon as its playback completes, after which that player cannot be
 * started again.
 */
package com.calvetor.activity.ar;

import android.media.MediaPlayer;

class ArActivityPlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
  final ArActivity activity;

  ArActivityPlaybackCompletionListener(ArActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCompletion(MediaPlayer mp) {
    /**完成播放釋放資源*/
    mp.release();
  }
}
