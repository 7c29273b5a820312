/*
 * When a recording finishes, uploads the audio file with a new QiniuUploader. A
 * VoiceUploadResultCallback that keeps the recorded length and path handles the result.
 */
package com.calvetor.activity.friend.talk;

import com.calvetor.net.QiniuUploader;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.voice.AudioRecordButton;

class VoiceRecordFinishListener implements AudioRecordButton.AudioFinishRecorderListener {
    final GroupTalkActivity activity;

    VoiceRecordFinishListener(GroupTalkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAudioFinished(float seconds, String filePath) {
        QiniuUploader uploader = new QiniuUploader(activity.context, activity.getFragmentManager());
        uploader.setCallback(new VoiceUploadResultCallback(this, seconds, filePath));
        // The remote name is generated before the upload and passed to uploadWithRatio along with
        // the local path and recorded seconds.
        String fileName = AppUtils.generateMediaFileName(false);
        uploader.uploadWithRatio(fileName, filePath, false, seconds, 2);
    }
}
