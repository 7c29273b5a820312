/*
 * Turns the result of a voice upload into a local message row. On success it stores the audio
 * under the uploaded name, inserts a type 2 row in state 4, and sends it to the group. On failure
 * it inserts a type 2 row in state 5 that holds the local file path, which is the state
 * ResendMessageClickListener acts on. Both paths set messageFlag to 1 only when the fire tool's
 * tag is "ON".
 */
package com.calvetor.activity.friend.talk;

import android.graphics.Bitmap;

import com.calvetor.entitys.TalkMsgInfo;
import com.calvetor.net.QiniuUploader;
import com.calvetor.utils.UserCache;
import com.calvetor.utils.request.RequestSender;
import com.calvetor.utils.voice.AudioFileStore;
import com.qiniu.android.http.ResponseInfo;

import java.util.Date;

class VoiceUploadResultCallback implements QiniuUploader.UploadCallback {
    final float seconds;
    final String filePath;
    final VoiceRecordFinishListener owner;

    VoiceUploadResultCallback(VoiceRecordFinishListener owner, float seconds, String filePath) {
        this.owner = owner;
        this.seconds = seconds;
        this.filePath = filePath;
    }

    @Override
    public void onUploadSuccess(String fileName, String localPath, float duration, Bitmap bitmap) {
        // A null uploaded name is replaced through emptyIfNull before the import.
        new AudioFileStore().importFile(localPath, TalkItemHelper.emptyIfNull(fileName));

        TalkMsgInfo info = new TalkMsgInfo();
        info.address = UserCache.getAddress();
        info.sessionId = owner.activity.sessionId;

        // check fire mode
        if ("ON".equals(owner.activity.toolItemFire.getTag())) {
            // If the tag is anything other than "ON", messageFlag keeps the value TalkMsgInfo
            // gives it.
            info.messageFlag = 1;
        }
        info.messageType = 2;
        info.message = fileName;
        // The stored length comes from the recorder's seconds, rounded to the nearest whole
        // second. The send below rounds the upload's duration instead.
        info.data = (int) (seconds + 0.5) + "";
        info.createAt = (new Date().getTime());
        // The negated time in milliseconds gives a local id, e.g. 5000 gives -5000.
        info.id = (0 - (new Date().getTime()));
        info.state = 4;
        // clientFlag joins the user id and the time, e.g. 42 and 5000 give "425000". The send
        // passes it so the reply can be tied to this row.
        info.clientFlag = UserCache.getUserInfo().data.user.id + "" + (new Date()).getTime();
        owner.activity.messageDao.insertMessage(info);

        new RequestSender().sendOutgoingMessage(owner.activity, owner.activity.sendHandler, owner.activity.group.id, "", fileName,
                (int) (duration + 0.5) + "", null, null, 2, info.clientFlag, info.messageFlag);
    }

    @Override
    public void onUploadFailure(String fileName, String localPath, float duration, Bitmap bitmap, ResponseInfo info) {

        TalkMsgInfo messageInfo = new TalkMsgInfo();
        messageInfo.address = UserCache.getAddress();
        messageInfo.sessionId = owner.activity.sessionId;

        // check fire mode
        if ("ON".equals(owner.activity.toolItemFire.getTag())) {
            messageInfo.messageFlag = 1;
        }
        messageInfo.messageType = 2;
        // Without an uploaded name, the row keeps the local recording path behind a "filePath:"
        // prefix.
        messageInfo.message = "filePath:" + filePath;
        messageInfo.data = (int) (seconds + 0.5) + "";
        messageInfo.createAt = (new Date().getTime());
        messageInfo.id = (0 - (new Date().getTime()));
        // No send happens for this row; state 5 is the state on which the resend click asks the
        // context to resend it.
        messageInfo.state = 5;
        messageInfo.clientFlag = UserCache.getUserInfo().data.user.id + "" + (new Date()).getTime();
        owner.activity.messageDao.insertMessage(messageInfo);
    }
}
