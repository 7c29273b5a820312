/*
 * Opens the trade order detail screen for a tapped row in the finished trade list. The whole row
 * object is handed over as the mlist extra.
 */
package com.calvetor.fragment.myorder;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.calvetor.activity.mine.TradeOrderDetailActivity;

class PaiTradeItemClickListener implements AdapterView.OnItemClickListener {
    final PaiTradeOrderFragment fragment;

    PaiTradeItemClickListener(PaiTradeOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(fragment.context, TradeOrderDetailActivity.class);
        // Passing the object itself means its type must be one an Intent can carry; position 1
        // maps to entry 0.
        intent.putExtra("mlist", fragment.orders.get(position - 1));
        fragment.startActivity(intent);
    }
}
