/*
 * Plays one audio file at a time through a single static MediaPlayer shared by all callers. play
 * creates the player on first use or resets the existing one, then loads, synchronously prepares
 * and starts the file. pause and resume track a paused flag so resume only restarts playback this
 * class paused. stop releases the player and clears it, so the next play builds a fresh one.
 */
package com.calvetor.utils.voice;

import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;

public class AudioPlayer {
	static MediaPlayer player;
	private static boolean paused;

	public static void play(String filePath,
			MediaPlayer.OnCompletionListener completionListener) {
		paused = false;
		if (player == null) {
			player = new MediaPlayer();
			player.setOnErrorListener(new ResetOnErrorListener());
		} else {
			player.reset();
		}

		try {
			player.setAudioStreamType(AudioManager.STREAM_MUSIC);
			player.setOnCompletionListener(completionListener);
			player.setDataSource(filePath);
			player.prepare();
			player.start();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	public static void pause() {
		if (player != null && player.isPlaying()) {
			player.pause();
			paused = true;
		}
	}

	public static void resume() {
		if (player != null) {
			if (paused) {
				player.start();
				paused = false;
			}
		}
	}

	public static void stop() {
		paused = false;
		if (player != null) {
			player.release();
			player = null;
		}
	}

}
