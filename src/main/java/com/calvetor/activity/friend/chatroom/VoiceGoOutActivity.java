/*
 * Outgoing voice-call screen: it shows the friend for the channel, rings, offers mute and speaker
 * check boxes, and closes on cancel, after timeoutMillis or on a call result. For results other
 * than busy (code 4), the launching intent is returned with muted and speakerOn added as "Muter"
 * and "Speaker" extras. enableSpeaker saves the voice-call volume that disableSpeaker later
 * restores.
 */
package com.calvetor.activity.friend.chatroom;

import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.R;
import com.calvetor.entitys.FriendInfo;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.FriendStore;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.roundedimageview.RoundedImageView;

public class VoiceGoOutActivity extends ChatBaseActivity {

	private final long timeoutMillis = 60000;

	SoundPool soundPool;

	/**
	 * These start as not muted and speaker on, the same states onCreate sets on the check boxes;
	 * onCallResult copies them into the result.
	 */
	boolean muted = false;
	boolean speakerOn = true;

	@Bind(R.id.btnBack) ImageView btnBack;
	@Bind(R.id.img_head) RoundedImageView imgHead;
	@Bind(R.id.tvNickName) TextView tvNickName;
	@Bind(R.id.action_muter) CheckBox actionMuter;
	@Bind(R.id.ivCancel) ImageView ivCancel;
	@Bind(R.id.action_speaker) CheckBox actionSpeaker;
	@Bind(R.id.llVoiceGoOut) LinearLayout llVoiceGoOut;


	/**
	 * This is the activity's own launching intent, so the result carries its original extras plus
	 * Muter and Speaker.
	 */
	Intent resultIntent;
	private int savedVolume;

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_voice_go_out);
		ButterKnife.bind(this);

		String channelId = getIntent().getStringExtra("EXTRA_CHANNEL_ID");
		resultIntent = getIntent();
		FriendInfo friendInfo = new FriendStore(this).findFriendBySessionId(Long.parseLong(channelId));
		AppUtils.loadAvatar(1, imgHead, friendInfo.otherAddress);
		tvNickName.setText(friendInfo.nickName);

		// Listeners are attached before the initial setChecked calls so that any state change
		// those calls cause reaches them.
		CheckBox muter = (CheckBox) findViewById(R.id.action_muter);
		muter.setOnCheckedChangeListener(new VoiceGoOutMuteCheckListener(this));

		CheckBox speaker = (CheckBox) findViewById(R.id.action_speaker);
		speaker.setOnCheckedChangeListener(new VoiceGoOutSpeakerCheckListener(this));

		muter.setChecked(false);
		speaker.setChecked(true);

		soundPool = new SoundPool(10, AudioManager.STREAM_SYSTEM, 5);
		soundPool.load(this, R.raw.chat_go_out, 1);
		new Handler().postDelayed(new VoiceGoOutPlayRunnable(this), 100);

		scheduleTimeout();
	}

	@Override public void onCallResult(int resultCode) {
		if (resultCode == 4){ // 对方正忙
			ToastUtils.showToast(getString(R.string.oppositeBusy));
			// In the busy case the result goes to VoiceGoOutResultRunnable after 1200 ms, which
			// leaves time for the toast.
			new Handler().postDelayed(new VoiceGoOutResultRunnable(this, resultCode), 1200);
		}
		else {
			resultIntent.putExtra("Muter",muted);
			resultIntent.putExtra("Speaker",speakerOn);
			setResult(resultCode, resultIntent);
			super.onCallResult(resultCode);
		}
	}

	final void scheduleRingRepeat() {
		new Handler().postDelayed(new VoiceGoOutConditionalPlayRunnable(this), 3000);
	}

	private void scheduleTimeout() {
		new Handler().postDelayed(new VoiceGoOutCloseRunnable(this), timeoutMillis);
	}


	@OnClick({R.id.btnBack, R.id.ivCancel}) public void onClick(View view) {
		switch (view.getId()) {
			case R.id.btnBack:
			case R.id.ivCancel:
				finish();
				break;
		}
	}

	@Override protected void onDestroy() {
		super.onDestroy();
		soundPool.release();
		soundPool = null;
	}

	/**
	 * Switches to MODE_IN_CALL and records the current voice-call volume before changing anything.
	 * Only when speakerphone was off does it turn it on and raise the stream to its maximum; flag
	 * 0 shows no volume UI. For example, volume 5 of a maximum of 7 is saved as 5 and raised to 7.
	 * Any exception is printed and swallowed.
	 */
	public void enableSpeaker() {
		try {
			AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
			audioManager.setMode(AudioManager.MODE_IN_CALL);
			savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
			if (!audioManager.isSpeakerphoneOn()) {
				audioManager.setSpeakerphoneOn(true);
				audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL), 0);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Undoes enableSpeaker only while speakerphone is on, restoring savedVolume; in the example
	 * above the stream goes back from 7 to 5.
	 */
	public void disableSpeaker() {
		try {
			AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
			if (audioManager != null && audioManager.isSpeakerphoneOn()) {
				audioManager.setSpeakerphoneOn(false);
				audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, savedVolume, 0);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
