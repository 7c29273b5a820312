/*
 * Turns the outcome of a voice upload into a local chat message. On failure it stores a message
 * that points at the local file. On success it stores one that points at the uploaded path, then
 * sends it to the friend through RequestSender with the activity's sendHandler.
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

class VoiceUploadCallback implements QiniuUploader.UploadCallback {

    final VoiceRecordCallback parent;
    /**
     * Recording length in seconds, as passed in by VoiceRecordCallback.
     */
    final float amount;
    final String filePath;

    VoiceUploadCallback(VoiceRecordCallback parent, float amount, String filePath) {
        this.parent = parent;
        this.amount = amount;
        this.filePath = filePath;
    }

    @Override
    public void onUploadFailure(String key, String path, float ratio, Bitmap bitmap, ResponseInfo info) {
        TalkMsgInfo msg = new TalkMsgInfo();
        msg.address = UserCache.getAddress();
        msg.sessionId = parent.activity.sessionId;
        msg.messageType = 2;
        // A failed message keeps the local file path, with the filePath: prefix, in place of an
        // uploaded path.
        msg.message = "filePath:" + filePath;
        // Seconds are rounded half up for storage, e.g. 3.4 gives 3 and 3.6 gives 4.
        msg.data = "" + ((int) (amount + 0.5));
        msg.createAt = new Date().getTime();
        // The id is the negated current time in milliseconds, so it is always negative. Each new
        // Date() reads the clock again, so createAt, id and the flag's timestamp may differ by a
        // millisecond.
        msg.id = 0 - new Date().getTime();
        msg.state = 5;
        // The client flag is the user id followed by the time digits, e.g. user 42 at 123456 ms
        // gives "42123456".
        msg.clientFlag = "" + UserCache.getUserInfo().data.user.id + new Date().getTime();
        parent.activity.messageDao.insertMessage(msg);
    }

    @Override
    public void onUploadSuccess(String path, String realPath, float ratio, Bitmap bitmap) {
        AudioFileStore audioFileStore = new AudioFileStore();
        // The recording is imported into AudioFileStore under the uploaded path before the message
        // row is stored.
        audioFileStore.importFile(realPath, path);
        TalkMsgInfo msg = new TalkMsgInfo();
        msg.address = UserCache.getAddress();
        msg.sessionId = parent.activity.sessionId;
        msg.messageType = 2;
        msg.message = path;
        msg.data = "" + ((int) (amount + 0.5));
        msg.createAt = new Date().getTime();
        msg.id = 0 - new Date().getTime();
        // A successful upload stores state 4, where a failed one stores 5. Only this branch sends
        // the message out.
        msg.state = 4;
        msg.clientFlag = "" + UserCache.getUserInfo().data.user.id + new Date().getTime();
        parent.activity.messageDao.insertMessage(msg);
        // ratio is rounded half up in the same way as the length. msg.messageFlag is passed as it
        // stands, since this method never sets it.
        new RequestSender().sendOutgoingMessage(parent.activity,
                parent.activity.sendHandler,
                parent.activity.friend.id,
                "",
                path,
                "" + ((int) (ratio + 0.5)),
                null,
                null,
                2,
                msg.clientFlag,
                msg.messageFlag);
    }
}
