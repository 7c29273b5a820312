/*
 * When a voice recording finishes, this uploads the audio file with QiniuUploader and hands the
 * outcome to a VoiceUploadCallback, which stores the message.
 */
package com.calvetor.activity.friend.talk;

import com.calvetor.net.QiniuUploader;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.voice.AudioRecordButton;

class VoiceRecordCallback implements AudioRecordButton.AudioFinishRecorderListener {

    final TalkActivity activity;

    VoiceRecordCallback(TalkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAudioFinished(float seconds, String filePath) {
        QiniuUploader qiniuUploader = new QiniuUploader(activity.context, activity.getFragmentManager());
        qiniuUploader.setCallback(new VoiceUploadCallback(this, seconds, filePath));
        // A freshly generated media file name is the upload key. The recorded length in seconds
        // goes both to the callback and to uploadWithRatio.
        qiniuUploader.uploadWithRatio(AppUtils.generateMediaFileName(false), filePath, false, seconds, 2);
    }
}
