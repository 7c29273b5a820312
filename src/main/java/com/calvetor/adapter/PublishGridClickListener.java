package com.calvetor.adapter;

import android.view.View;
import android.view.ViewGroup;

/**
 * Forwards a click with the row's view, parent, position and id captured when bound; ignored while
 * adapter.helper is null.
 */
class PublishGridClickListener implements View.OnClickListener {
    final PublishGridAdapter adapter;

    final View view;
    final ViewGroup parent;
    final int position;
    final int id;

    PublishGridClickListener(PublishGridAdapter adapter, View view, ViewGroup parent, int position, int id) {
        this.adapter = adapter;
        this.view = view;
        this.parent = parent;
        this.position = position;
        this.id = id;
    }

    @Override
    public void onClick(View v) {
        if (adapter.helper != null) {
            adapter.helper.onClick(view, parent, position, id);
        }
    }
}
