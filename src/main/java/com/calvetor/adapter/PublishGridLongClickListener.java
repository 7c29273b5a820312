/*
 * Forwards a long press on a grid image to PublishGridAdapter2.longClickListener.onRowClick with
 * the cell data fixed at bind time.
 */
package com.calvetor.adapter;

import android.view.View;
import android.view.ViewGroup;

class PublishGridLongClickListener implements View.OnLongClickListener {
    final PublishGridAdapter2 adapter;

    final View view;
    final ViewGroup parent;
    final int position;
    final int id;

    PublishGridLongClickListener(PublishGridAdapter2 adapter, View view, ViewGroup parent, int position, int id) {
        this.adapter = adapter;
        this.view = view;
        this.parent = parent;
        this.position = position;
        this.id = id;
    }

    @Override
    public boolean onLongClick(View v) {
        if (adapter.longClickListener != null) {
            adapter.longClickListener.onRowClick(view, parent, position, id);
        }
        // Returning true consumes the press even when no callback is set, so Android does not
        // follow it with a normal click.
        return true;
    }
}
