/*
 * Relays a fixed set of engine callbacks to whichever BaseEngineEventHandlerActivity was last
 * passed to setActivity, and drops them while none is set. Because the receiver is swapped through
 * setActivity, one handler can serve successive activities. Each override reads the receiver once
 * into a local, so the null check and the forwarded call use the same reference. Some callbacks
 * are reshaped on the way, either renamed or with arguments dropped.
 */
package com.calvetor.activity.friend.chatroom;

import io.agora.rtc.IRtcEngineEventHandler;

/** Forwards engine callbacks to the currently attached activity, if any. */
public class ChannelEngineEventRouter extends IRtcEngineEventHandler {
    /**
     * Current receiver; while it is null, every forwarded event is discarded.
     */
    private BaseEngineEventHandlerActivity activity;

    @Override
    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
        BaseEngineEventHandlerActivity act = getActivity();
        if (act != null) {
            act.onFirstRemoteVideoDecoded(uid, width, height, elapsed);
        }
    }

    @Override
    public void onUserJoined(int uid, int elapsed) {
        BaseEngineEventHandlerActivity act = getActivity();
        if (act != null) {
            // A join is delivered as onRemoteStateChanged, and the join's elapsed value is passed
            // through unchanged.
            act.onRemoteStateChanged(uid, elapsed);
        }
    }

    @Override
    public void onUserOffline(int uid, int reason) {
        BaseEngineEventHandlerActivity act = getActivity();
        if (act != null) {
            // The engine's offline reason is dropped, so the activity receives only the uid.
            act.onUserOffline(uid);
        }
    }

    @Override
    public void onUserMuteVideo(int uid, boolean muted) {
        BaseEngineEventHandlerActivity act = getActivity();
        if (act != null) {
            act.onUserMuteVideo(uid, muted);
        }
    }

    @Override
    public void onRtcStats(RtcStats stats) {
        BaseEngineEventHandlerActivity act = getActivity();
        if (act != null) {
            act.onRtcStats(stats);
        }
    }

    @Override
    public void onLeaveChannel(RtcStats stats) {
        BaseEngineEventHandlerActivity act = getActivity();
        if (act != null) {
            act.onLeaveChannel(stats);
        }
    }

    @Override
    public void onError(int err) {
        BaseEngineEventHandlerActivity act = getActivity();
        if (act != null) {
            act.onError(err);
        }
    }

    /**
     * Passing null detaches the receiver and stops all forwarding.
     */
    public void setActivity(BaseEngineEventHandlerActivity activity) {
        this.activity = activity;
    }

    public BaseEngineEventHandlerActivity getActivity() {
        return this.activity;
    }
}
