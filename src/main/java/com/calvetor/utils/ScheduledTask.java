package com.calvetor.utils;

import java.util.TimerTask;

/**
 * A task TaskScheduler keeps under its id.
 */
public abstract class ScheduledTask extends TimerTask {
    private final String taskId;

    public ScheduledTask(String taskId) {
        this.taskId = taskId;
    }

    public String getTaskId() {
        return taskId;
    }
}
