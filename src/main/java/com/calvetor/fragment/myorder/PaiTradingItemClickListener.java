/*
 * Opens the trade order detail screen for a tapped in-progress trade row. It sends the row object
 * as mlist and also adds cancelType 1, which the finished list does not send.
 */
package com.calvetor.fragment.myorder;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.calvetor.activity.mine.TradeOrderDetailActivity;

class PaiTradingItemClickListener implements AdapterView.OnItemClickListener {
    final PaiTradeOrderingFragment fragment;

    PaiTradingItemClickListener(PaiTradeOrderingFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(fragment.context, TradeOrderDetailActivity.class);
        intent.putExtra("mlist", fragment.orders.get(position - 1));
        intent.putExtra("cancelType", 1);
        fragment.startActivity(intent);
    }
}
