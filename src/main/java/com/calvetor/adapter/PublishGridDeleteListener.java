package com.calvetor.adapter;

import android.view.View;

import com.calvetor.utils.BitmapUtils;

class PublishGridDeleteListener implements View.OnClickListener {

    final PublishGridAdapter2 adapter;
    final int position;
    final PublishGridAdapter2.PublishGridViewHolder holder;
    final Object item;

    PublishGridDeleteListener(PublishGridAdapter2 adapter, int position, PublishGridAdapter2.PublishGridViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.item = position >= 0 && position < BitmapUtils.imageItems.size() ? BitmapUtils.imageItems.get(position) : null;
    }

    @Override
    public void onClick(View v) {
        // Drops the image bound to this button and lowers imageCount alongside, never below
        // 0, before refresh counts it back up to the list size.
        if (item == null || !BitmapUtils.imageItems.remove(item)) {
            return;
        }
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
