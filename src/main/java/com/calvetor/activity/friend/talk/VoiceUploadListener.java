/*
 * After a voice file uploads, imports the local file into AudioFileStore under the remote key. It
 * then saves the key as the message text, with state 4, on the row matched by clientFlag, and
 * sends the message to the friend as type 2. A failed upload leaves the message and store
 * unchanged.
 */
package com.calvetor.activity.friend.talk;

import android.graphics.Bitmap;

import com.calvetor.entitys.TalkMsgInfo;
import com.calvetor.net.QiniuUploader;
import com.calvetor.utils.request.RequestSender;
import com.calvetor.utils.voice.AudioFileStore;
import com.qiniu.android.http.ResponseInfo;

class VoiceUploadListener implements QiniuUploader.UploadCallback {
    final TalkActivity activity;
    final TalkMsgInfo msgInfo;

    VoiceUploadListener(TalkActivity activity, TalkMsgInfo msgInfo) {
        this.activity = activity;
        this.msgInfo = msgInfo;
    }

    @Override
    public void onUploadSuccess(String voiceUrl,String localUrl,float progress, Bitmap bitmap) {
        // 上传成功
        AudioFileStore audioFileStore=new AudioFileStore();
        audioFileStore.importFile(localUrl,voiceUrl);
        msgInfo.message = voiceUrl;
        msgInfo.state = 4;
        activity.messageDao.updateMessageByClientFlag(msgInfo);
        RequestSender sender = new RequestSender();

        // The progress argument is used as the length and rounded to the nearest integer before
        // being sent as a string: 3.6 becomes "4" and 3.4 becomes "3".
        int len = (int) (progress+0.5);
        sender.sendOutgoingMessage(activity, activity.sendHandler, activity.friend.id, "", voiceUrl,
                ""+len, null,null,  2,msgInfo.clientFlag,msgInfo.messageFlag);
    }

    @Override
    public void onUploadFailure(String key, String token,float progress, Bitmap bitmap, ResponseInfo status) {
        // 上传失败
    }



}
