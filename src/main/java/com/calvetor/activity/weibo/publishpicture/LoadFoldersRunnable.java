/*
 * Loads the picture index, then hands the work on the folder views back to the UI thread, since
 * Android views may only be touched there.
 */
package com.calvetor.activity.weibo.publishpicture;

import android.view.View;

/**
 * Reads the pictures off the main thread, then shows the folders and stops the spinner.
 */
class LoadFoldersRunnable implements Runnable {
    final LocalAlbumActivity activity;

    LoadFoldersRunnable(LocalAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.imageHelper.initImage();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The activity may be destroyed by the time the load finishes; this check stops
                // the views of a closed screen from being changed.
                if (activity.destroyed) {
                    return;
                }
                activity.progressBar.clearAnimation();
                activity.progressBar.setVisibility(View.GONE);
                activity.cameraView.setVisibility(View.VISIBLE);
                activity.showFolderList();
            }
        });
    }
}
