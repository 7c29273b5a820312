/*
 * Runnable that, when run, sets the tag's state to -1 and then asks the owning RepeatClickHelper
 * to request data for the stored id and mode.
 */
package com.calvetor.utils;

class DelayedTaskRunnable implements Runnable {
    final RepeatClickHelper owner;
    final RepeatClickHelper.RepeatClickTag holder;
    final long id;
    final int mode;


    DelayedTaskRunnable(RepeatClickHelper repeatClickHelper, RepeatClickHelper.RepeatClickTag tag, long id, int mode) {
        this.owner = repeatClickHelper;
        this.holder = tag;
        this.id = id;
        this.mode = mode;
    }

    @Override
    public void run() {
        holder.state = -1;
        owner.requestData(id, mode);
    }
}
