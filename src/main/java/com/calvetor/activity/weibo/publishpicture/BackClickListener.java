/*
 * Closes the LocalAlbumActivity it was built with when its view is clicked, which returns to the
 * screen below it.
 */
package com.calvetor.activity.weibo.publishpicture;

import android.view.View;

/**
 * Leaves the folder list.
 */
class BackClickListener implements View.OnClickListener {
    final LocalAlbumActivity activity;

    BackClickListener(LocalAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
