/*
 * Click handler for one cell of LocalAlbumDetailActivity's grid. The first position opens the
 * camera through the activity that owns the clicked view. Every other position toggles the cell's
 * check box.
 */
package com.calvetor.activity.weibo.publishpicture;

import android.view.View;

class ThumbnailClickListener implements View.OnClickListener {
    final LocalAlbumDetailActivity.ImageAdapter adapter;
    final int position;
    final LocalAlbumDetailActivity.ImageAdapter.ViewHolder holder;

    ThumbnailClickListener(LocalAlbumDetailActivity.ImageAdapter adapter, int position, LocalAlbumDetailActivity.ImageAdapter.ViewHolder holder) {
        this.holder = holder;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // position 0 is the camera entry
        if (position == 0) {
            ((LocalAlbumDetailActivity) view.getContext()).openCamera();
            return;
        }
        // Flipping via setChecked notifies any change listener registered on the box.
        if (holder.checkBox.isChecked()) {
            holder.checkBox.setChecked(false);
            return;
        }
        holder.checkBox.setChecked(true);
    }
}
