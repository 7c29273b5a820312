package com.calvetor.utils;

/**
 * The owner SilentSpeechListener keeps: the app speaks nothing through iFlytek, so it holds no
 * more than its place.
 */
class SpeechHelper {
}
