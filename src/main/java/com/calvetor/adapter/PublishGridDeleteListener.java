package com.calvetor.adapter;

import android.view.View;

import com.calvetor.utils.BitmapUtils;

class PublishGridDeleteListener implements View.OnClickListener {

    final PublishGridAdapter2 adapter;
    final int position;
    final PublishGridAdapter2.PublishGridViewHolder holder;

    PublishGridDeleteListener(PublishGridAdapter2 adapter, int position, PublishGridAdapter2.PublishGridViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Drops the image at the bind-time position and lowers imageCount alongside, never below
        // 0, before refresh counts it back up to the list size.
        BitmapUtils.imageItems.remove(position);
        if (BitmapUtils.imageCount > 0) {
            BitmapUtils.imageCount--;
            holder.deleteButton.setVisibility(View.GONE);
        } else {
            BitmapUtils.imageCount = 0;
            holder.deleteButton.setVisibility(View.GONE);
        }
        this.adapter.refresh();
    }
}
