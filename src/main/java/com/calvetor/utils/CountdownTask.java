package com.calvetor.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Counts down from totalSeconds, one second a run (TaskScheduler runs it every second). The
 * listener hears each second left on the main thread, then the finish, after which the task
 * removes itself from the scheduler.
 */
public class CountdownTask extends ScheduledTask {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int secondsLeft;
    private CountdownListener listener;

    public CountdownTask(int totalSeconds, String taskId) {
        super(taskId);
        this.secondsLeft = totalSeconds;
    }

    public void setListener(CountdownListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        final int left = secondsLeft--;
        if (left <= 0) {
            TaskScheduler.getInstance().cancelTask(getTaskId());
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (left > 0) {
                    listener.onTick(left);
                } else {
                    listener.onFinish();
                }
            }
        });
    }

    public interface CountdownListener {
        void onFinish();

        void onTick(long secondsLeft);
    }
}
