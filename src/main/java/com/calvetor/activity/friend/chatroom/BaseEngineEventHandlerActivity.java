/*
 * An Activity base that mirrors the RTC engine's event callbacks as methods with empty bodies, so
 * a subclass overrides only the events it reacts to and inherits a no-op for every other one; it
 * keeps no state.
 */
package com.calvetor.activity.friend.chatroom;

import android.app.Activity;

import io.agora.rtc.IRtcEngineEventHandler;

public class BaseEngineEventHandlerActivity extends Activity {
  public void onJoinChannelSuccess(String channel, int uid, int elapsed) {}

  public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {}

  public void onUserJoined(int uid) {}

  public void onConnectionLost() {}

  /**
   * Width arrives as an int while height and rotation are shorts, so an override must keep this
   * exact signature to take effect.
   */
  public void onVideoSizeChanged(int uid, int width, short height, short rotation) {}

  public void onNetworkQuality(int uid, short tx, short rx) {}

  public void onRemoteVideoQuality(int uid, short delay, short lost) {}

  public void onLeaveChannel(IRtcEngineEventHandler.RtcStats stats) {}

  public void onRtcStats(IRtcEngineEventHandler.RtcStats stats) {}

  public void onReceiveData(byte[] data) {}

  public void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] volumeInfo, int totalVolume) {}

  public void onUserOffline(int uid) {}

  public void onRemoteStateChanged(int uid, int state) {}
  public void onUserMuteAudio(int uid) {}
  public void onUserMuteVideo(int uid,boolean muted) {}
  public void onRemoteVideoStateChanged(int uid,boolean enable) {}

  public void onFirstRemoteAudioDecoded(int uid) {}

  public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {}

  public void onRemoteAudioStateChanged(int uid, int state) {}

  /**
   * Takes the same four ints as onAudioRouteChanged below, so each override must read its own
   * arguments by position.
   */
  public void onLocalVideoStateChanged(int sta,int reason,int route,int elapsed) {}

  public void onFirstLocalVideoFrame(int width, int height, int elapsed) {}

  public void onAudioRouteChanged(int sta,int reason,int route,int elapsed) {}

  public void onConnectionInterrupted() {}

  public void onError(int err) {}
}
