/*
 * Forwards a click to the OrderDetailAdapter's helper, passing the row view, parent, position and
 * id captured when the listener was built rather than the clicked view.
 */
package com.calvetor.adapter;

import android.view.View;
import android.view.ViewGroup;

class OrderDetailClickListener implements View.OnClickListener {

    final OrderDetailAdapter adapter;
    final View view;
    final ViewGroup parent;
    final int position;
    final int id;

    OrderDetailClickListener(OrderDetailAdapter adapter, View view, ViewGroup parent, int position, int id) {
        this.adapter = adapter;
        this.view = view;
        this.parent = parent;
        this.position = position;
        this.id = id;
    }

    @Override
    public void onClick(View v) {
        // helper is read at click time, so a click before it is set is dropped without error.
        if (this.adapter.helper != null) {
            this.adapter.helper.onClick(this.view, this.parent, this.position, this.id);
        }
    }
}
