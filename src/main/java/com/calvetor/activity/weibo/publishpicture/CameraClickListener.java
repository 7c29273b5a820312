/*
 * Starts the system camera with an output file set, so the photo is written to a path the app
 * chose instead of coming back inside the result.
 */
package com.calvetor.activity.weibo.publishpicture;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;

/**
 * Takes a photo into the helper's camera file; the result comes back under request 3.
 */
class CameraClickListener implements View.OnClickListener {
    final LocalAlbumActivity activity;

    CameraClickListener(LocalAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Each call makes a new timestamped path and stores it in the helper's cameraImgPath,
        // where the result handling later finds the file.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(LocalImageHelper.getInstance().getCameraImgPath())));
        activity.startActivityForResult(intent, 3);
    }
}
