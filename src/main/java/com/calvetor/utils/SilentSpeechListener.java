/*
 * Speech listener that does nothing: all three callbacks are empty, so data, events and completion
 * errors are dropped, and it only keeps the SpeechHelper passed in.
 */
package com.calvetor.utils;

import android.os.Bundle;

import com.iflytek.cloud.speech.SpeechError;
import com.iflytek.cloud.speech.SpeechListener;

class SilentSpeechListener implements SpeechListener {
    final SpeechHelper owner;

    SilentSpeechListener(SpeechHelper speechSynthesizer) {
        owner = speechSynthesizer;
    }

    @Override
    public void onData(byte[] data) {

    }

    @Override
    public void onEvent(int eventType, Bundle params) {

    }

    @Override
    public void onCompleted(SpeechError speechError) {

    }
}
