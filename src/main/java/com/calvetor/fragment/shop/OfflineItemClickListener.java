/*
 * Opens OfflineOrderDetailActivity for the tapped offline order with request code 2. It passes the
 * order's id and the fragment's current state filter.
 */
package com.calvetor.fragment.shop;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.calvetor.activity.shop.order.OfflineOrderDetailActivity;

class OfflineItemClickListener implements  AdapterView.OnItemClickListener{
    final OfflineFragment fragment;

    OfflineItemClickListener(OfflineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this.fragment.context, OfflineOrderDetailActivity.class);
        // Subtracting one maps the row at position 1 to orders.get(0).
        intent.putExtra("id", this.fragment.orders.get(position - 1).id);
        intent.putExtra("state", this.fragment.state);
        this.fragment.startActivityForResult(intent, 2);
    }
}
