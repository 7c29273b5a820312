/*
 * Runs on the button's looper thread: when recording starts it shows the dialog, sets recording
 * true and starts the timer thread; on each volume tick it maps the recorder's level to 1 to 7 for
 * the dialog image.
 */
package com.calvetor.utils.voice;

import android.os.Handler;
import android.os.Message;

class RecordHandler extends Handler {
    private final AudioRecordButton button;

    RecordHandler(AudioRecordButton button) {
        this.button = button;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case AudioRecordButton.MSG_RECORD_STARTED:
                button.dialogManager.showDialog();
                button.recording = true;
                new Thread(button.timerRunnable).start();
                break;
            case AudioRecordButton.MSG_VOLUME_CHANGED:
                button.dialogManager.updateVoiceLevel(button.audioRecorder
                        .getVoiceLevel(7));
                break;
        }
    }
}
