package com.calvetor.activity.weibo.publishpicture;

/**
 * Scans images, takes the folder named by the intent's "folderName" (all pictures without one),
 * then posts the grid update to the UI thread.
 */
class AlbumLoadTask implements Runnable {
    final LocalAlbumDetailActivity activity;

    AlbumLoadTask(LocalAlbumDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.imageHelper.initImage();
        String folderName = activity.getIntent().getStringExtra("folderName");
        activity.localFiles = activity.imageHelper.getFolder(folderName != null ? folderName : "\u6240\u6709\u56FE\u7247");
        // Views may only be changed on the UI thread, so the update is posted there.
        activity.runOnUiThread(new AlbumUpdateTask(this));
    }
}
