/*
 * Runnable that calls initImage on the static LocalImageHelper instance when run.
 */
package com.calvetor.activity.weibo.publishpicture;

final class LocalImageInitTask implements Runnable {
    LocalImageInitTask() {
    }

    @Override
    public void run() {
        LocalImageHelper.instance.initImage();
    }
}
