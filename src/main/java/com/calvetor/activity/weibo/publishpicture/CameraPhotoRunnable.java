package com.calvetor.activity.weibo.publishpicture;

/**
 * Reads the pictures again, so the new photo shows in the folders.
 */
class CameraPhotoRunnable implements Runnable {
    final LocalAlbumActivity activity;

    CameraPhotoRunnable(LocalAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.imageHelper.initImage();
    }
}
