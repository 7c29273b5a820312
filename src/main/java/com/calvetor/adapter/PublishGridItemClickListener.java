/*
 * Forwards an image click to PublishGridAdapter2.clickListener with the cell view, parent,
 * position and id fixed at bind time; the null check runs at click time, so with no callback the
 * click is ignored.
 */
package com.calvetor.adapter;

import android.view.View;
import android.view.ViewGroup;

class PublishGridItemClickListener implements View.OnClickListener {
    final PublishGridAdapter2 adapter;

    final View view;
    final ViewGroup parent;
    final int position;
    final int id;

    PublishGridItemClickListener(PublishGridAdapter2 adapter, View view, ViewGroup parent, int position, int id) {
        this.adapter = adapter;
        this.view = view;
        this.parent = parent;
        this.position = position;
        this.id = id;
    }

    @Override
    public void onClick(View v) {
        if (adapter.clickListener != null) {
            adapter.clickListener.onClick(view, parent, position, id);
        }
    }
}
