/*
 * Incoming voice-call screen: it shows the caller found by channel id, rings, and either answers
 * by starting ChannelActivity in voice mode or declines. Declining by btnBack, ivCancel or the
 * back key first calls TalkMessageSender.resendFailedMessage with the client flag and friend id.
 * The ring sound is loaded in onCreate and released in onDestroy.
 */
package com.calvetor.activity.friend.chatroom;

import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.R;
import com.calvetor.entitys.FriendInfo;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.FriendStore;
import com.calvetor.utils.TalkMessageSender;
import com.calvetor.view.roundedimageview.RoundedImageView;

public class VoiceComeInActivity extends ChatBaseActivity {

	SoundPool soundPool;

	@Bind(R.id.btnBack) ImageView btnBack;
	@Bind(R.id.tvNickName) TextView tvNickName;
	@Bind(R.id.img_head) RoundedImageView imgHead;
	@Bind(R.id.tvHint) TextView tvHint;
	@Bind(R.id.ivAnswer) ImageView ivAnswer;
	@Bind(R.id.ivCancel) ImageView ivCancel;

	private FriendInfo friendInfo;
	private String channelId, roomId, clientFlag;

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// These window flags let the call screen appear over the lock screen and switch the
		// display on when it opens.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
		setContentView(R.layout.activity_voice_come_in);
		ButterKnife.bind(this);

		channelId = getIntent().getStringExtra("EXTRA_CHANNEL_ID");
		roomId = getIntent().getStringExtra("EXTRA_ROOM_ID");
		clientFlag = getIntent().getStringExtra("EXTRA_CLIENT_FLAG");

		// channelId must be a numeric string; otherwise Long.parseLong throws
		// NumberFormatException before the avatar or name is set.
		friendInfo = new FriendStore(this).findFriendBySessionId(Long.parseLong(channelId));
		AppUtils.loadAvatar(1, imgHead, friendInfo.otherAddress);
		tvNickName.setText(friendInfo.nickName);

		tvHint.setText(friendInfo.nickName + getString(R.string.forYouCall));

		// The ring plays on STREAM_RING, so the ringer volume governs it; the 100 ms post gives
		// the asynchronous load time before the first play.
		soundPool = new SoundPool(10, AudioManager.STREAM_RING, 5);
		soundPool.load(this, R.raw.chat_come_in, 1);
		new Handler().postDelayed(new VoiceComeInPlayRunnable(this), 100);
	}

	@Override public void onCallResult(int resultCode) {
		setResult(resultCode);
		super.onCallResult(resultCode);
	}

	final void scheduleRingTimeout() {
		new Handler().postDelayed(new VoiceComeInSafePlayRunnable(this), 6000);
	}

	@OnClick({R.id.btnBack, R.id.ivAnswer, R.id.ivCancel}) public void onClick(View view) {
		switch (view.getId()) {
			case R.id.btnBack:
			case R.id.ivCancel:
				TalkMessageSender.resendFailedMessage(clientFlag, friendInfo.id);
				finish();
				break;
			// Passes the call details to ChannelActivity with IS_ANSWER true, then finishes so
			// this screen is not returned to.
			case R.id.ivAnswer:
				Intent intent = new Intent(this, ChannelActivity.class);
				intent.putExtra("EXTRA_CHANNEL_ID", channelId);
				intent.putExtra("EXTRA_CALLING_TYPE", ChannelActivity.VOICE);
				intent.putExtra("EXTRA_CLIENT_FLAG", clientFlag);
				intent.putExtra("EXTRA_ROOM_ID", roomId);
				intent.putExtra("IS_ANSWER",true);
				startActivity(intent);
				finish();
				break;
		}
	}

	@Override public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first KEYCODE_BACK event, not auto-repeats, triggers the resend; super then
		// handles the key as usual.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0)
			TalkMessageSender.resendFailedMessage(clientFlag, friendInfo.id);

		return super.onKeyDown(keyCode, event);
	}

	@Override protected void onDestroy() {
		super.onDestroy();
		soundPool.release();
		// Setting the field to null after release lets code that checks soundPool tell that it is
		// gone.
		soundPool = null;
	}
}
