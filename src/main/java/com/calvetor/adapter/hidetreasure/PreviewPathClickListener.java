/*
 * Opens ActivityImageView with the remote image URL that getView built from an uploaded picture's
 * key, passed as the imgpath extra.
 */
package com.calvetor.adapter.hidetreasure;

import android.content.Intent;
import android.view.View;

import com.calvetor.activity.friend.talk.ActivityImageView;

class PreviewPathClickListener implements View.OnClickListener {
    final UploadPictureAdapter adapter;
    final String path;
    PreviewPathClickListener(UploadPictureAdapter adapter, String path) {
        this.adapter = adapter;
        this.path = path;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.startActivity(new Intent(adapter.activity, ActivityImageView.class).putExtra("imgpath", path));
    }
}
