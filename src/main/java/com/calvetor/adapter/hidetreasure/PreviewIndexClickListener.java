/*
 * Opens ActivityImageView for a picture still held locally, passing as the imgpath extra the file
 * path at the captured index of pendingPaths. The path is looked up when the click happens, not
 * when the cell is bound.
 */
package com.calvetor.adapter.hidetreasure;

import android.content.Intent;
import android.view.View;

import com.calvetor.activity.friend.talk.ActivityImageView;

class PreviewIndexClickListener implements View.OnClickListener {
    final UploadPictureAdapter adapter;
    final int position;

    PreviewIndexClickListener(UploadPictureAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.startActivity(
                new Intent(adapter.activity, ActivityImageView.class)
                        .putExtra("imgpath", adapter.pendingPaths.get(position)));
    }
}
