/*
 * Runnable that closes the given LocalAlbumActivity by calling its finish when run.
 */
package com.calvetor.activity.weibo.publishpicture;

class ActivityFinisher implements Runnable {
    final LocalAlbumActivity activity;

    ActivityFinisher(LocalAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
