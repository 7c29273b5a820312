/*
 * Background loop that, while the button's recording flag stays true, sleeps 100 ms, adds 0.1 to
 * seconds and posts a volume-update message; resetState clearing the flag ends it.
 */
package com.calvetor.utils.voice;

class RecordingTimerTask implements Runnable {
    private final AudioRecordButton button;

    RecordingTimerTask(AudioRecordButton button) {
        this.button = button;
    }

    @Override
    public void run() {
        while (button.recording) {
            try {
                Thread.sleep(100);
                button.seconds += 0.1f;
                button.handler.sendEmptyMessage(AudioRecordButton.MSG_VOLUME_CHANGED);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
