package com.calvetor.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.calvetor.utils.BitmapUtils;

/**
 * Forwards a click with the row's view, parent and id captured when bound, and the position its
 * image has now; ignored while adapter.helper is null.
 */
class PublishGridClickListener implements View.OnClickListener {
    final PublishGridAdapter adapter;

    final View view;
    final ViewGroup parent;
    final int position;
    final int id;
    final Object item;

    PublishGridClickListener(PublishGridAdapter adapter, View view, ViewGroup parent, int position, int id) {
        this.adapter = adapter;
        this.view = view;
        this.parent = parent;
        this.position = position;
        this.id = id;
        this.item = position >= 0 && position < BitmapUtils.imageItems.size() ? BitmapUtils.imageItems.get(position) : null;
    }

    @Override
    public void onClick(View v) {
        // An image cell reports where its image is now, as an earlier delete may not be redrawn
        // yet; a cell whose image is gone reports nothing.
        int current = item == null ? position : BitmapUtils.imageItems.indexOf(item);
        if (adapter.helper != null && current >= 0) {
            adapter.helper.onClick(view, parent, current, id);
        }
    }
}
