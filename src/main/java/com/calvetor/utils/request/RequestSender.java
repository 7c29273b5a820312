/*
 * Builds request parameters for chat and account endpoints and sends each on a new thread through
 * PostTask or GetTask, which report results to the caller's Handler. Both task types call back
 * applyCookie and applyContentType, so every request carries the cached user cookie and a
 * form-urlencoded Content-Type. sendOutgoingMessage also plays a sound after starting its post.
 */
package com.calvetor.utils.request;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;

import com.calvetor.R;
import com.calvetor.net.ApiConfig;
import com.calvetor.utils.UserCache;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * App请求发送程序，用于提交数据到服务器的行为
 */
public class RequestSender {

    private MediaPlayer mediaPlayer;
    final static String CONTENT_TYPE = "application/x-www-form-urlencoded";

    public void postAccount(Context context, Handler handler, String address) {
        List<NameValuePair> params = new ArrayList<>();
        // Appending an empty string turns a null address into the text null rather than failing.
        params.add(new NameValuePair("account", address + ""));
        postForm(context, handler, ApiConfig.cF, params);
    }

    public void postOtherAddress(Context context, Handler handler,String otherAddress,String otherChainType) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new NameValuePair("otherAddress", otherAddress + ""));
        postForm(context, handler, ApiConfig.cG, params);
    }
    public void postRelationNickname(Context context, Handler handler, long relationId, String nickname) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new NameValuePair("relationId", relationId + ""));
        params.add(new NameValuePair("nickname", nickname + ""));
        postForm(context, handler, ApiConfig.cH, params);
    }

    public void postGroupCreate(Context context, Handler handler, String groupName, String groupAddress) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new NameValuePair("groupName", groupName + ""));
        params.add(new NameValuePair("address", groupAddress + ""));
        postForm(context, handler, ApiConfig.cI, params);
    }

    public void fetchSession(Context context, Handler handler, long lastSessionId) {
        // The query is appended straight after ApiConfig.cJ; lastSessionId 42 gives cJ followed by
        // sessionId=42&lastUpdateAt=0.
        sendGet(context, handler, ApiConfig.cJ + "sessionId="
                + lastSessionId + "&lastUpdateAt=" + 0);
    }

    public void sendOutgoingMessage(Context context, Handler handler, long sessionId, String receiveAddress,
                                    String message, String data, String imgUrl, String url, int messageType, String clientFlag, int messageFlag) {

        // Optional fields enter the JSON only when non-empty. clientFlag, messageFlag and
        // messageType are always put, and org.json drops a key whose value is null.
        JSONObject jsonMessage = new JSONObject();
        try {
            if (!TextUtils.isEmpty(message)) {
                jsonMessage.put("message", message);
            }
            if (!TextUtils.isEmpty(data)) {
                jsonMessage.put("data", data);
            }
            if (!TextUtils.isEmpty(imgUrl)) {
                jsonMessage.put("imgUrl", imgUrl);
            }
            if (!TextUtils.isEmpty(url)) {
                jsonMessage.put("url", url);
            }
            if (!TextUtils.isEmpty(receiveAddress)) {
                jsonMessage.put("receiveAddress", receiveAddress);
            }
            jsonMessage.put("clientFlag", clientFlag);
            jsonMessage.put("messageFlag", messageFlag);
            jsonMessage.put("messageType", messageType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        List<NameValuePair> params = new ArrayList<>();
        // clientFlag goes in the form too, since PostTask reads it from the parameters to tag its
        // handler messages.
        params.add(new NameValuePair("clientFlag", clientFlag));
        params.add(new NameValuePair("jsonMessage", jsonMessage.toString() + ""));
        // A sessionId of -1 means no relationId parameter is sent.
        if (sessionId != -1) {
            params.add(new NameValuePair("relationId", sessionId + ""));
        }

        postForm(context, handler, ApiConfig.cK, params);

        try {
            // The sound plays right after the request thread starts, whatever the outcome; create
            // returns null if it fails, and the resulting exception is caught below.
            mediaPlayer = MediaPlayer.create(context, R.raw.outgoing_message);
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Each player frees itself when playback ends, since the field is overwritten
                    // on the next call.
                    mp.release();
                }
            });
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void fetchRelationById(Context context, Handler handler, long relationId) {
        sendGet(context, handler, ApiConfig.cE + relationId);
    }

    // 以form方式提交请求数据
    public void postForm(Context context, Handler handler, String url,List<NameValuePair> params) {
        PostTask task = new PostTask(this,params, url, handler);
        // Every call starts its own thread, so replies can reach the handler in any order.
        new Thread(task).start();
    }

    // 以GET方式提交请求
    public void sendGet(Context context, Handler handler, String url) {
        GetTask task = new GetTask(this,url, handler);
        new Thread(task).start();
    }

    // 添加通用的cookie
    final void applyCookie(HttpURLConnection conn) {
        // Uses addRequestProperty, so the cookie is added alongside any Cookie header already set
        // on the connection.
        conn.addRequestProperty("Cookie", UserCache.getCookie());
    }

    //设置通用的类型
    final void applyContentType(HttpURLConnection conn){conn.setRequestProperty("Content-Type", CONTENT_TYPE);}
}
