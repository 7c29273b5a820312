/*
 * Resets the activity's imageHelper off the main thread. It clears the folder map, closes the
 * paths, then calls initImage, in that order.
 */
package com.calvetor.activity.weibo;

class PublishImageThread extends Thread{
    final PublishNewDynamicActivity activity;

    PublishImageThread(PublishNewDynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.imageHelper.getFolderMap().clear();
        activity.imageHelper.closePaths();
        activity.imageHelper.initImage();
    }
}
