/*
 * Opens OnlineOrderDetailActivity for the tapped online order with request code 1. It passes the
 * order's id and the fragment's current state filter.
 */
package com.calvetor.fragment.shop;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.calvetor.activity.shop.order.OnlineOrderDetailActivity;

class OnlineItemClickListener implements AdapterView.OnItemClickListener {
    final OnlineFragment fragment;

    OnlineItemClickListener(OnlineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this.fragment.context, OnlineOrderDetailActivity.class);
        // Subtracting one maps the row at position 1 to orders.get(0).
        intent.putExtra("id", this.fragment.orders.get(position - 1).id);
        intent.putExtra("state", this.fragment.state);
        this.fragment.startActivityForResult(intent, 1);
    }
}
