package com.calvetor.activity.friend.chatroom;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.calvetor.R;
import com.calvetor.entitys.FriendInfo;
import com.calvetor.utils.FriendStore;
import com.calvetor.utils.TalkMessageSender;

import java.util.Timer;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;

/**
 * The call itself, video (EXTRA_CALLING_TYPE 256) or voice (257), in the Agora channel named by
 * EXTRA_ROOM_ID with the friend of EXTRA_CHANNEL_ID (the chat's session). The caller first sees
 * the ringing screen (VideoGoOut/VoiceGoOutActivity), which closes with RESULT_OK once the other
 * side joins, or with the refusal, busy or timeout code that ends the call; the one answering
 * (IS_ANSWER) joins at once. Hanging up records the call's length on its chat message
 * (EXTRA_CLIENT_FLAG).
 */
public class ChannelActivity extends BaseEngineEventHandlerActivity implements View.OnClickListener {

    public static final int VIDEO = 256;
    public static final int VOICE = 257;

    RtcEngine rtcEngine;
    FriendInfo friendInfo;
    /** The client flag of the call's chat message. */
    String channelName;
    int callMode;
    int elapsedSeconds;
    TextView elapsedTimeText;
    TextView statsText;
    AlertDialog errorDialog;
    int lastDuration;
    int lastRxBytes;
    int lastTxBytes;
    /** The local preview's frame, whose size the remote views take. */
    View measuredView;
    ViewGroup remoteUserContainer;
    SurfaceView surfaceView;
    int screenWidth;
    int screenHeight;
    int viewWidth;
    int viewHeight;
    int touchDownX;
    int touchDownY;
    int viewLeftStart;
    int viewTopStart;

    private ChannelEngineEventRouter router;
    private Timer timer;
    private boolean connected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel);
        Intent intent = getIntent();
        friendInfo = new FriendStore(this).findFriendBySessionId(Long.parseLong(intent.getStringExtra("EXTRA_CHANNEL_ID")));
        channelName = intent.getStringExtra("EXTRA_CLIENT_FLAG");
        callMode = intent.getIntExtra("EXTRA_CALLING_TYPE", VIDEO);

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        elapsedTimeText = (TextView) findViewById(R.id.stat_time);
        statsText = (TextView) findViewById(R.id.stat_bytes);
        remoteUserContainer = (ViewGroup) findViewById(R.id.user_remote_views);
        measuredView = findViewById(R.id.user_local_view);
        measuredView.post(new ChannelSizeUpdater(this));

        ((CheckBox) findViewById(R.id.action_muter)).setOnCheckedChangeListener(new ChannelMuteCheckListener(this));
        ((CheckBox) findViewById(R.id.action_speaker)).setOnCheckedChangeListener(new ChannelSpeakerCheckListener(this));
        ((CheckBox) findViewById(R.id.action_camera_switcher)).setOnCheckedChangeListener(new ChannelCameraSwitchListener(this));
        ((CheckBox) findViewById(R.id.action_camera_enabler)).setOnCheckedChangeListener(
                new ChannelLocalVideoCheckListener(this, (TextView) findViewById(R.id.user_local_voice)));
        findViewById(R.id.action_hung_up).setOnClickListener(this);

        router = new ChannelEngineEventRouter();
        router.setActivity(this);
        rtcEngine = RtcEngine.create(getApplicationContext(), getString(R.string.app_name), router);
        if (callMode == VIDEO) {
            rtcEngine.enableVideo();
            SurfaceView local = RtcEngine.CreateRendererView(getApplicationContext());
            ((FrameLayout) measuredView).addView(local);
            rtcEngine.setupLocalVideo(new VideoCanvas(local, VideoCanvas.RENDER_MODE_HIDDEN, 0));
        }
        switchMode(callMode);
        rtcEngine.joinChannel(null, intent.getStringExtra("EXTRA_ROOM_ID"), "", 0);

        if (!intent.getBooleanExtra("IS_ANSWER", false)) {
            Intent ringing = new Intent(intent);
            ringing.setClass(this, callMode == VIDEO ? VideoGoOutActivity.class : VoiceGoOutActivity.class);
            startActivityForResult(ringing, callMode);
        }
    }

    /**
     * The ringing screen closed: answered goes on with the call; cancelled (back, cancel or no
     * answer in 60 s), refused or busy ends it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            if (resultCode == RESULT_CANCELED) {
                // the caller gave up: the call message tells the other side it was cancelled (2)
                TalkMessageSender.resendMessage(channelName, friendInfo.id);
            }
            rtcEngine.leaveChannel();
            setResult(resultCode);
            finish();
            return;
        }
        if (data != null && data.hasExtra("Muter")) {
            ((CheckBox) findViewById(R.id.action_muter)).setChecked(data.getBooleanExtra("Muter", false));
            ((CheckBox) findViewById(R.id.action_speaker)).setChecked(data.getBooleanExtra("Speaker", true));
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.action_hung_up) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        if (connected) {
            TalkMessageSender.startSelfDestruct(channelName, elapsedSeconds);
        }
        rtcEngine.leaveChannel();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
        router.setActivity(null);
        RtcEngine.destroy();
    }

    /** The other side joined (or left): the clock runs while someone is there. */
    void setRemoteConnected(boolean connected) {
        this.connected = connected;
        if (connected && timer == null) {
            timer = new Timer();
            timer.schedule(new ChannelElapsedTimerTask(this), 1000, 1000);
        } else if (!connected && timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /** 256 shows the videos, 257 only the voice controls. */
    void switchMode(int mode) {
        callMode = mode;
        measuredView.setVisibility(mode == VIDEO ? View.VISIBLE : View.GONE);
        findViewById(R.id.action_camera_switcher).setVisibility(mode == VIDEO ? View.VISIBLE : View.GONE);
        findViewById(R.id.action_camera_enabler).setVisibility(mode == VIDEO ? View.VISIBLE : View.GONE);
    }

    /** Shows the tapped remote video large, behind the other views. */
    void switchVideoView(SurfaceView view, int uid) {
        view.setZOrderOnTop(false);
        view.setZOrderMediaOverlay(false);
        rtcEngine.setupRemoteVideo(new VideoCanvas(view, VideoCanvas.RENDER_MODE_HIDDEN, uid));
    }

    // ---- engine events, as ChannelEngineEventRouter hands them on ----

    /** A remote user joined the channel: the ringing screen closes answered. */
    @Override
    public void onRemoteStateChanged(int uid, int elapsed) {
        runOnUiThread(new ChannelRemoteUserJoinRunnable(this, uid));
        if (ChatBaseActivity.finishListener != null) {
            ChatBaseActivity.finishListener.onFinish(RESULT_OK);
        }
    }

    /** The first frame of a remote video. */
    @Override
    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
        runOnUiThread(new ChannelRemoteUserAddRunnable(this, uid));
    }

    /** A remote user went offline. */
    @Override
    public void onUserOffline(int uid) {
        runOnUiThread(new ChannelRemoteUserRemoveRunnable(this, uid));
    }

    @Override
    public void onUserMuteVideo(int uid, boolean muted) {
        runOnUiThread(new ChannelLocalVideoVisibilityRunnable(this, muted));
    }

    @Override
    public void onRtcStats(IRtcEngineEventHandler.RtcStats stats) {
        runOnUiThread(new ChannelStatsUpdateRunnable(this, stats));
    }

    /** Left the channel (hung up, or an error confirmed): the screen closes. */
    @Override
    public void onLeaveChannel(IRtcEngineEventHandler.RtcStats stats) {
        if (!isFinishing()) {
            runOnUiThread(new ChannelBackPressedRunnable(this));
        }
    }

    /** An engine error: 101 (no valid app) asks to close, others tell of the network. */
    @Override
    public void onError(int err) {
        runOnUiThread(err == 101 ? new ChannelErrorDialogRunnable(this) : new ChannelNetworkErrorRunnable(this));
    }
}
