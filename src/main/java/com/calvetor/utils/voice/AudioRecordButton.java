/*
 * A press-and-hold button that records a voice clip and reports its length and file path. A long
 * click starts the shared AudioRecorder; when it reports the start, RecordHandler shows the dialog
 * and launches RecordingTimerTask, which adds 0.1 s to seconds every 100 ms and posts volume
 * updates. Dragging outside the bounds switches to a cancel state, and lifting the finger saves
 * the clip, discards it as too short, or cancels it. The recording, seconds and longPressed fields
 * are shared with those helper classes.
 */
package com.calvetor.utils.voice;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

import com.calvetor.R;

public class AudioRecordButton extends Button implements
        AudioRecorder.RecordStartListener {

    private static final int STATE_NORMAL = 1;
    private static final int STATE_RECORDING = 2;
    private static final int STATE_WANT_CANCEL = 3;

    private int state = STATE_NORMAL;
    /**
     * Vertical slack in pixels before a drag above or below the button counts as cancelling;
     * horizontal drags get none.
     */
    private final static int OUT_OF_BOUNDS_PADDING_PX = 50;

    /**
     * Set true by RecordHandler once recording has started; the timer thread loops while it stays
     * true.
     */
    boolean recording = false;
    DialogManager dialogManager;
    AudioRecorder audioRecorder;
    /**
     * Recording length in seconds, built up by RecordingTimerTask in 0.1 s steps.
     */
    float seconds = 0;

    Runnable timerRunnable = new RecordingTimerTask(this);

    /**
     * RecordHandler and RecordingTimerTask use these too.
     */
    final static int MSG_RECORD_STARTED = 0x110;
    final static int MSG_VOLUME_CHANGED = 0x111;
    private final static int MSG_RESET_STATE = 0x112;

    Handler handler = new RecordHandler(this);

    public AudioRecordButton(Context context) {
        this(context, null);
    }

    public AudioRecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        dialogManager = new DialogManager(getContext());
        // The recorder is a process-wide singleton, so this folder only counts for whichever
        // caller creates it first, and setListener replaces any earlier button's listener.
        audioRecorder = AudioRecorder.getInstance(Environment.getExternalStorageDirectory()+"/pwallet_recorder_audios");
        audioRecorder.setListener(this);

        setOnLongClickListener(new LongClickListener(this));
    }

    boolean longPressed;

    public void setAudioFinishRecorderListener(
            AudioFinishRecorderListener listener) {
        finishListener = listener;
    }

    public boolean onPreDraw() {
        return false;
    }

    @Override
    public void onRecordStarted() {
        // Called from AudioRecorder.startRecording; the message moves the dialog and timer start
        // onto the handler's looper thread.
        handler.sendEmptyMessage(MSG_RECORD_STARTED);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        int x = (int) event.getX();
        int y = (int) event.getY();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Touch down only changes the look; recording starts on the long click, and with
                // recording still false no dialog is shown.
                setState(STATE_RECORDING);
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves are ignored until recording has started, so drags before the long click
                // fires change nothing.
                if (recording) {
                    if (isOutOfBounds(x, y)) {
                        setState(STATE_WANT_CANCEL);
                    } else {
                        setState(STATE_RECORDING);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                super.onTouchEvent(event);
                finishRecord();
                break;
        }
        return super.onTouchEvent(event);
    }

    void finishRecord() {
        // Without a long click, state is cleared first so the check below sees recording false and
        // takes the too-short path.
        if (!longPressed) {
            resetState();
        }

        // A release after five 100 ms ticks leaves seconds near 0.5 and is discarded; showTooShort
        // only changes a dialog that is already showing.
        if (!recording || seconds < 0.6f) {
            dialogManager.showTooShort();
            audioRecorder.cancelRecording();
            handler.sendEmptyMessageDelayed(MSG_RESET_STATE, 1300);
            resetState();
            return;
        }

        // The state at release decides the outcome: still inside bounds saves and reports the
        // clip, dragged out deletes the file.
        if (state == STATE_RECORDING) {
            dialogManager.dismissDialog();
            audioRecorder.stopRecording();
            if (finishListener != null) {
                // The recorder keeps currentFilePath after stopRecording, so this path names the
                // finished file.
                finishListener.onAudioFinished(seconds,
                        audioRecorder.getCurrentFilePath());
            }
        } else if (state == STATE_WANT_CANCEL) {
            audioRecorder.cancelRecording();
            dialogManager.dismissDialog();
        }

        resetState();
    }

    private void resetState() {
        recording = false;
        setState(STATE_NORMAL);
        longPressed = false;
        // Clearing recording also ends the timer thread's loop.
        seconds = 0;
    }

    private boolean isOutOfBounds(int x, int y) {
        // E.g. on a 100-pixel-tall button, y from -50 to 150 still counts as inside.
        return x < 0 || x > getWidth() || y < -OUT_OF_BOUNDS_PADDING_PX
                || y > getHeight() + OUT_OF_BOUNDS_PADDING_PX;
    }

    private void setState(int state) {
        // Same-state calls return early, so repeated MOVE events don't redo the background, text
        // or dialog updates.
        if (this.state != state) {
            this.state = state;
            switch (this.state) {
                case STATE_NORMAL:
                    setBackgroundResource(R.drawable.button_record_normal);
                    setText(R.string.normal);
                    break;
                case STATE_RECORDING:
                    setBackgroundResource(R.drawable.button_recording);
                    setText(R.string.recording);
                    // During the press's own ACTION_DOWN recording is false, so this switches the
                    // dialog back only when returning from the cancel state.
                    if (recording) {
                        dialogManager.showRecording();
                    }
                    break;
                case STATE_WANT_CANCEL:
                    setBackgroundResource(R.drawable.button_recording);
                    setText(R.string.want_to_cancel);
                    dialogManager.showWantCancel();
                    break;
            }
        }
    }

    public interface AudioFinishRecorderListener {
        public void onAudioFinished(float seconds, String filePath);
    }

    private AudioFinishRecorderListener finishListener;

}
