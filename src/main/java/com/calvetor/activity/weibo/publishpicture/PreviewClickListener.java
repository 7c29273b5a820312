/*
 * Click handler for one cell of LocalAlbumDetailActivity2's grid. Position 0 asks the activity to
 * open the camera, so the view's context must be that activity. Any other position flips the
 * cell's check box.
 */
package com.calvetor.activity.weibo.publishpicture;

import android.view.View;

class PreviewClickListener implements View.OnClickListener {
    final LocalAlbumDetailActivity2.ImageAdapter adapter;
    final int position;
    final LocalAlbumDetailActivity2.ImageAdapter.ViewHolder holder;

    PreviewClickListener(LocalAlbumDetailActivity2.ImageAdapter imageAdapter, int position, LocalAlbumDetailActivity2.ImageAdapter.ViewHolder viewHolder) {
        holder = viewHolder;
        adapter = imageAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // position 0 is the camera entry
        if (position == 0) {
            ((LocalAlbumDetailActivity2) view.getContext()).openCamera();
            return;
        }
        // setChecked changes state, so any OnCheckedChangeListener on the box is notified of each
        // flip.
        if (holder.checkBox.isChecked()) {
            holder.checkBox.setChecked(false);
            return;
        }
        holder.checkBox.setChecked(true);
    }
}
