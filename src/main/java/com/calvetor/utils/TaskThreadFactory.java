package com.calvetor.utils;

import java.util.concurrent.ThreadFactory;

/**
 * Daemon threads for TaskScheduler's pool, so scheduled tasks never keep the process alive.
 */
class TaskThreadFactory implements ThreadFactory {
    final TaskScheduler scheduler;

    TaskThreadFactory(TaskScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread thread = new Thread(r, "task-scheduler");
        thread.setDaemon(true);
        return thread;
    }
}
