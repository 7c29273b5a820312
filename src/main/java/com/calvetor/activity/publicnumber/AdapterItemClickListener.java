/*
 * Forwards a click on one row of the public-number list adapter to the adapter's item click
 * listener. It passes along the row view, parent, position and row id that were captured when this
 * listener was built for that row.
 */
package com.calvetor.activity.publicnumber;

import android.view.View;
import android.view.ViewGroup;

class AdapterItemClickListener implements View.OnClickListener {
    final PublicNumberActivity.PublicNumberNewListAdapter adapter;
    private final View view;
    private final ViewGroup parent;
    private final int position;
    private final int rowId;

    AdapterItemClickListener(PublicNumberActivity.PublicNumberNewListAdapter adapter, View view, ViewGroup parent, int position, int rowId) {
        this.adapter = adapter;
        this.view = view;
        this.parent = parent;
        this.position = position;
        this.rowId = rowId;
    }

    @Override
    public void onClick(View view) {
        // The click's own view argument is ignored and the captured row view is reported instead.
        // Nothing happens when the adapter has no item listener set.
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onClick(this.view, parent, position, rowId);
        }
    }
}
