/*
 * Completes an existing voice message row after its upload succeeds. It stores the audio locally
 * under the uploaded name, updates the row by clientFlag to state 4, and sends it to the group as
 * type 2.
 */
package com.calvetor.activity.friend.talk;

import android.graphics.Bitmap;

import com.calvetor.entitys.TalkMsgInfo;
import com.calvetor.net.QiniuUploader;
import com.calvetor.utils.request.RequestSender;
import com.calvetor.utils.voice.AudioFileStore;
import com.qiniu.android.http.ResponseInfo;

class VoiceUploadCallback2 implements QiniuUploader.UploadCallback {
    final GroupTalkActivity activity;
    final TalkMsgInfo info;

    VoiceUploadCallback2(GroupTalkActivity activity, TalkMsgInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onUploadSuccess(String fileName, String localPath, float duration, Bitmap bitmap) {
        // The local file is imported under the uploaded name, and that name also becomes the
        // message text, so both refer to the same key.
        new AudioFileStore().importFile(localPath, fileName);
        info.message = fileName;
        info.state = 4;
        activity.messageDao.updateMessageByClientFlag(info);

        // Adding 0.5 and truncating rounds the duration; 3.6 gives 4 and 3.4 gives 3.
        new RequestSender().sendOutgoingMessage(activity, activity.sendHandler, activity.group.id, "", fileName,
                (int) (duration + 0.5) + "", null, null,
                2, info.clientFlag, info.messageFlag);
    }

    /**
     * A failed upload leaves the row unchanged.
     */
    @Override
    public void onUploadFailure(String fileName, String localPath, float duration, Bitmap bitmap, ResponseInfo info) {

    }
}
