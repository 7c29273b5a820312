package com.calvetor.activity.weibo.publishpicture;

/**
 * Runnable that finishes the given activity whenever it is run.
 */
class ActivityFinisher implements Runnable {
    final LocalAlbumActivity activity;

    ActivityFinisher(LocalAlbumActivity localalbumactivity) {
        activity = localalbumactivity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
