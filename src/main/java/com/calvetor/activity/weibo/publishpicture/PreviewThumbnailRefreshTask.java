/*
 * UI-thread step after a thumbnail load: a cell whose Integer tag is 0 shows the camera drawable,
 * any other cell shows the bitmap the load thread produced.
 */
package com.calvetor.activity.weibo.publishpicture;

import com.calvetor.R;

class PreviewThumbnailRefreshTask implements Runnable {
    final LocalAlbumDetailActivity2.ImageLoadThread holder;

    PreviewThumbnailRefreshTask(LocalAlbumDetailActivity2.ImageLoadThread holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        if (((Integer) holder.imageView.getTag()).intValue() == 0) {
            holder.imageView.setImageResource(R.drawable.camera);
            return;
        }
        holder.imageView.setImageBitmap(holder.bitmap);
    }
}
