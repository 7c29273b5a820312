package com.calvetor.utils;

/**
 * Callback delivering two strings together as a single result.
 */
public interface StringPairCallback {
    void onResult(String s1, String s2);
}
