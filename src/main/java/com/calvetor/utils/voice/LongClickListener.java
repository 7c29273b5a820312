/*
 * Starts recording on a long press, first setting longPressed so finishRecord knows a recording
 * was attempted; returning false leaves the event unconsumed.
 */
package com.calvetor.utils.voice;

import android.view.View;

class LongClickListener implements View.OnLongClickListener {
    LongClickListener(AudioRecordButton button) {
        this.button = button;
    }

    private final AudioRecordButton button;

    @Override
    public boolean onLongClick(View v) {
        button.longPressed = true;
        button.audioRecorder.startRecording();
        return false;
    }
}
