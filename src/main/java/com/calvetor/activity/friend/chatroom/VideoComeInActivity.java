/*
 * Shows an incoming video call. onCreate reads the channel, room and client flag from the
 * launching intent, looks up the caller by channel id, fills in the avatar, name and hint, loads a
 * ring sound, and posts VideoComeInPlayRingRunnable 100 ms later. Answering starts ChannelActivity
 * with the same ids and IS_ANSWER set. Declining with the back arrow, cancel or the hardware back
 * key calls TalkMessageSender.resendFailedMessage with the client flag and friend id before the
 * screen closes. soundPool exists from onCreate until onDestroy releases it.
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

public class VideoComeInActivity extends ChatBaseActivity {

    @Bind(R.id.btnBack)
    ImageView btnBack;
    @Bind(R.id.img_head)
    RoundedImageView imgHead;
    @Bind(R.id.tvNickName)
    TextView tvNickName;
    @Bind(R.id.tvHint)
    TextView tvHint;
    @Bind(R.id.ivAnswer)
    ImageView ivAnswer;
    @Bind(R.id.ivCancel)
    ImageView ivCancel;
    SoundPool soundPool;
    private String roomId;
    private String clientFlag;
    private String channelId;
    private FriendInfo friendInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These flags let the call screen appear over the lock screen and wake the display.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        setContentView(R.layout.activity_video_come_in);
        ButterKnife.bind(this);
            channelId = getIntent().getStringExtra("EXTRA_CHANNEL_ID");
            roomId = getIntent().getStringExtra("EXTRA_ROOM_ID");
            clientFlag = getIntent().getStringExtra("EXTRA_CLIENT_FLAG");
        // The channel id must be a decimal number, because parseLong throws on null or non-numeric
        // text. The lookup result is used directly, so a friend must exist for this session id.
        friendInfo = new FriendStore(this).findFriendBySessionId(Long.parseLong(channelId));
        AppUtils.loadAvatar(1,imgHead, friendInfo.otherAddress);
        tvNickName.setText(friendInfo.nickName);
        tvHint.setText(friendInfo.nickName + getString(R.string.forYouCall));
        // Up to 10 sounds can play at once, routed through the ringtone audio stream.
        soundPool=new SoundPool(10, AudioManager.STREAM_RING,5);
        // load returns before the sample is ready, and the returned sound id is not kept here.
        soundPool.load(this,R.raw.chat_come_in,1);
        new Handler().postDelayed(new VideoComeInPlayRingRunnable(this),100L);
    }

    final void scheduleTimeout(){
        // new Handler() runs on the calling thread's looper. Each call adds another delayed post
        // 6000 ms out, and nothing here cancels an earlier one.
        new Handler().postDelayed(new VideoComeInPlayRingIfReadyRunnable(this), 6000L);
    }

    @Override
    public void finishActivity(int result) {
        // The result is set before finishing so that a caller which started this screen for a
        // result receives it.
        setResult(result);
        super.finishActivity(result);
    }

    @OnClick({R.id.btnBack, R.id.ivAnswer,R.id.ivCancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
            case R.id.ivCancel:
                // The back arrow and cancel act the same way: the same sender call, then finish
                // without answering.
                TalkMessageSender.resendFailedMessage(clientFlag,friendInfo.id);
                finish();
                break;
            case R.id.ivAnswer:
                Intent intent = new Intent(this,ChannelActivity.class);
                intent.putExtra("EXTRA_CHANNEL_ID", channelId);
                intent.putExtra("EXTRA_CALLING_TYPE", ChannelActivity.VIDEO);
                intent.putExtra("EXTRA_CLIENT_FLAG", clientFlag);
                intent.putExtra("EXTRA_ROOM_ID", roomId);
                // IS_ANSWER tells ChannelActivity that this side is accepting the call rather than
                // placing it.
                intent.putExtra("IS_ANSWER",true);
                startActivity(intent);
                // Finishing after the start removes this screen, so leaving the call does not come
                // back to it.
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 limits the sender call to the first press, so holding the key does
        // not repeat it; super still handles back as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            TalkMessageSender.resendFailedMessage(clientFlag,friendInfo.id);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // release frees the pool's sounds, and the field is nulled so the pool is not used
        // afterward.
        soundPool.release();
        soundPool = null;
    }
}
