/*
 * Outgoing video-call screen: it shows the friend for the channel, rings, and finishes on cancel,
 * on a call result or after timeoutMillis. Ringing is a chain of posted runnables, each play
 * scheduling the next one 3000 ms later; the chain ends once onDestroy sets soundPool to null. A
 * busy result (code 4) shows a toast and finishes 1200 ms later with that result; other codes set
 * the result and go to the base class.
 */
package com.calvetor.activity.friend.chatroom;

import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.view.View;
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

public class VideoGoOutActivity extends ChatBaseActivity {

	/**
	 * 60000 ms, so an unanswered call screen closes after one minute.
	 */
	private final long timeoutMillis = 60000;

	SoundPool soundPool;

	@Bind(R.id.btnBack) ImageView btnBack;
	@Bind(R.id.img_head) RoundedImageView imgHead;
	@Bind(R.id.tvNickName) TextView tvNickName;
	@Bind(R.id.ivCancel) ImageView ivCancel;
	@Bind(R.id.llVideoGoOut) LinearLayout llVideoGoOut;

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_video_go_out);
		ButterKnife.bind(this);

		// The channel id arrives as a string and is parsed as a long session id; a missing or
		// non-numeric extra throws NumberFormatException here.
		String channelId = getIntent().getStringExtra("EXTRA_CHANNEL_ID");
		FriendInfo friendInfo = new FriendStore(this).findFriendBySessionId(Long.parseLong(channelId));
		AppUtils.loadAvatar(1, imgHead, friendInfo.otherAddress);
		tvNickName.setText(friendInfo.nickName);

		scheduleTimeout();

		soundPool = new SoundPool(10, AudioManager.STREAM_SYSTEM, 5);
		soundPool.load(this, R.raw.chat_go_out, 1);
		// SoundPool.load is asynchronous, so the first play waits 100 ms to give sample 1, the
		// only sound loaded into this pool, time to load.
		new Handler().postDelayed(new VideoGoOutPlaySoundRunnable(this), 100);
	}

	@OnClick({R.id.btnBack, R.id.ivCancel}) public void onClick(View view) {
		switch (view.getId()) {
			case R.id.btnBack:
			case R.id.ivCancel:
				finish();
				break;
		}
	}

	@Override public void onCallResult(int resultCode) {
		if (resultCode == 4){ // 对方正忙
			ToastUtils.showToast(getString(R.string.oppositeBusy));
			// The 1200 ms delay keeps the busy toast visible before the activity finishes with
			// result 4.
			new Handler().postDelayed(new VideoGoOutFinishWithResultRunnable(this, resultCode), 1200);
		}
		else {
			setResult(resultCode);
			super.onCallResult(resultCode);
		}
	}

	final void scheduleRingRepeat() {
		new Handler().postDelayed(new VideoGoOutPlaySoundIfReadyRunnable(this), 3000);
	}

	private void scheduleTimeout() {
		new Handler().postDelayed(new VideoGoOutFinishTimeoutRunnable(this), timeoutMillis);
	}

	/**
	 * Disables the keyguard, then acquires and at once releases a dim wake lock with
	 * ACQUIRE_CAUSES_WAKEUP, which turns the screen on without holding it on.
	 */
	public void wakeUpScreen(Context context) {
		KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
		KeyguardManager.KeyguardLock kl = km.newKeyguardLock("unLock");
		kl.disableKeyguard();// 解锁先
		PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
		PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK|PowerManager.ACQUIRE_CAUSES_WAKEUP, "bright");
		wl.acquire();// 打开屏幕
		wl.release();// 释放
	}

	/**
	 * Posts auto-cancelling notification id 0 that opens VideoComeInActivity when tapped;
	 * FLAG_CANCEL_CURRENT replaces any earlier pending intent for request code 0.
	 */
	private void showIncomingNotification() {
		Notification notification;
		NotificationManager notificationManager=(NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
		Notification.Builder notificationBuilder = new Notification.Builder(this);
		notificationBuilder.setContentText("XXX正在呼叫您...");
		notificationBuilder.setContentTitle("视频聊天");
		notificationBuilder.setSmallIcon(R.drawable.icon);
		notificationBuilder.setTicker("新消息");
		notificationBuilder.setAutoCancel(true);
		notificationBuilder.setWhen(System.currentTimeMillis());
		PendingIntent pendingIntent = PendingIntent.getActivity(this,0,new Intent(this, VideoComeInActivity.class),PendingIntent.FLAG_CANCEL_CURRENT);
		notificationBuilder.setContentIntent(pendingIntent);
		notification = notificationBuilder.getNotification();
		notificationManager.notify(0,notification);

	}

	@Override protected void onDestroy() {
		super.onDestroy();
		soundPool.release();
		// Setting soundPool to null stops the ring chain: pending ring runnables see null and
		// return without playing or rescheduling.
		soundPool = null;
	}
}
