/*
 * Records microphone audio into AAC-encoded MPEG-4 files with random UUID names, in a folder fixed
 * by the first getInstance call. startRecording creates the folder, prepares and starts a
 * MediaRecorder, remembers the file path, then notifies the listener. stopRecording stops and
 * releases the recorder ignoring errors, and cancelRecording also deletes the file. getVoiceLevel
 * maps the recorder's peak amplitude onto a 1-based level for the dialog's volume images.
 */
package com.calvetor.utils.voice;

import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

public class AudioRecorder {
    private String saveDir;
    private MediaRecorder mediaRecorder;
    private String currentFilePath;

    /**
     * Single shared instance; getInstance calls after the first ignore their saveDir.
     */
    private static AudioRecorder instance;

    private AudioRecorder(String saveDir) {
        this.saveDir = saveDir;
    }

    public static AudioRecorder getInstance(String saveDir) {
        if (instance == null) {
            synchronized (AudioRecorder.class) {
                if (instance == null) {
                    instance = new AudioRecorder(saveDir);
                }
            }
        }
        return instance;
    }

    /**
     * try to make file and start recording
     */
    public void startRecording() {
        try {
            // Cleared first so getVoiceLevel returns 1 while a new recorder is set up.
            recording = false;
            File dir = new File(saveDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }

            String fileName = generateFileName();
            File file = new File(dir, fileName);
            currentFilePath = file.getAbsolutePath();
            mediaRecorder = new MediaRecorder();
            // 设置输出文件
            mediaRecorder.setOutputFile(file.getAbsolutePath());
            // 设置音频源为：麦克风
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            // 设置音频输出格式
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            // 设置音频编码
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.prepare();
            mediaRecorder.start();
            // 准备结束
            recording = true;
            // If prepare or start throws, the listener is never called, so the button never enters
            // recording and finishRecord treats the release as too short.
            if (listener != null) {
                listener.onRecordStarted();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private String generateFileName() {
        return UUID.randomUUID().toString() + ".mp4";
    }

    /**
     * stopRecording leaves this set; getVoiceLevel then lands in its catch, since mediaRecorder is
     * null, and returns 1.
     */
    private boolean recording;

    public int getVoiceLevel(int maxLevel) {
        if (recording) {
            // mediaRecorder.getMaxAmplitude() : 1~32767
            try {
                // getMaxAmplitude gives the peak since its previous call; with maxLevel 7,
                // amplitude 16384 gives 7 × 16384 / 32768 + 1 = 4, and 32767 gives 6 + 1 = 7, so
                // the result spans 1 to 7.
                return maxLevel * mediaRecorder.getMaxAmplitude() / 32768 + 1;
            } catch (Exception e) {

            }
        }
        return 1;
    }

    public void stopRecording() {
        try {
            mediaRecorder.stop();
        } catch (Exception e) {

        }
        try {
            mediaRecorder.release();
        } catch (Exception e) {

        }
        // With the field null, a second stop falls into the catches instead of acting on a
        // released recorder.
        mediaRecorder = null;
    }

    public void cancelRecording() {
        stopRecording();
        // The path is cleared after deletion, so getCurrentFilePath returns null until the next
        // start.
        if (currentFilePath != null) {
            File file = new File(currentFilePath);
            file.delete();
            currentFilePath = null;
        }

    }

    public String getCurrentFilePath() {
        return currentFilePath;
    }

    public interface RecordStartListener {
        public void onRecordStarted();
    }

    public RecordStartListener listener;

    public void setListener(RecordStartListener listener) {
        this.listener = listener;
    }

}
