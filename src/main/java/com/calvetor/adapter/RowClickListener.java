/*
 * Forwards a click to PublishImageGridAdapter.clickCallback with the row view, parent, position
 * and id captured at construction; with no callback set the click does nothing.
 */
package com.calvetor.adapter;

import android.view.View;
import android.view.ViewGroup;

class RowClickListener implements View.OnClickListener {
    final PublishImageGridAdapter adapter;

    final View view;
    final ViewGroup parent;
    final int position;
    final int id;

    RowClickListener(PublishImageGridAdapter adapter, View view, ViewGroup parent, int position, int id) {
        this.adapter = adapter;
        this.view = view;
        this.parent = parent;
        this.position = position;
        this.id = id;
    }

    @Override
    public void onClick(View v) {
        if (adapter.clickCallback != null)
            adapter.clickCallback.onClick(view, parent, position, id);
    }
}
