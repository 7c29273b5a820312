/*
 * When a picture's delete icon is tapped, removes the entry at the captured index from both of the
 * adapter's parallel lists and refreshes the grid, so the two lists stay index-aligned.
 */
package com.calvetor.adapter.hidetreasure;

import android.view.View;

class DeletePhotoClickListener implements View.OnClickListener {
    final UploadPictureAdapter adapter;
    final int position;
    DeletePhotoClickListener(UploadPictureAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.paths.remove(position);
        adapter.pendingPaths.remove(position);
        adapter.notifyDataSetChanged();
    }
}
