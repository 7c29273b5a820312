/*
 * Checks the timeout on the loading dialog that startLoading shows. Each test builds a
 * BaseActivity with Robolectric and advances the paused main looper by fixed amounts to move time
 * on.
 */
package com.calvetor.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The loading dialog that screens open with startLoading while a request runs.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityLoadingTest {

    @Test
    public void aDialogNobodyHidesClosesAfterTwentyOneSeconds() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();

        activity.startLoading();
        // At 20.5 s the dialog must still show, and one second later it must be gone, so the
        // automatic close falls between 20.5 s and 21.5 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20500));
        assertTrue(activity.getLoadingDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(activity.getLoadingDialog().isShowing());
    }

    @Test
    public void aDialogShownAgainRightAfterItsHideStillLastsTwentyOneSeconds() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();

        activity.startLoading();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        activity.hideLoadingDialog();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        activity.startLoading();
        // The dialog is hidden at 500 ms and shown again at 600 ms, so this reaches 21100 ms. A
        // timer left from the first show would fire at 21000 ms and close the new dialog, so it
        // must not survive the hide.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20500));
        assertTrue(activity.getLoadingDialog().isShowing());
    }
}
