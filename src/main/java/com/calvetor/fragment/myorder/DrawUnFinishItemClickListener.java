/*
 * Opens the withdraw order detail screen for a tapped row in the unfinished withdraw list. It
 * reads from that fragment's orders list and sends its isPigame flag as isBoss.
 */
package com.calvetor.fragment.myorder;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.calvetor.activity.sharetrading.WithdrawOrderDetailActivity;
import com.calvetor.entitys.sharetransaction.WithdrawOrderInfo;

class DrawUnFinishItemClickListener implements AdapterView.OnItemClickListener {
    final DrawOrderUnFinishFragment fragment;

    DrawUnFinishItemClickListener(DrawOrderUnFinishFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(fragment.context, WithdrawOrderDetailActivity.class);
        // The index is position minus one, so position 1 reads orders entry 0.
        WithdrawOrderInfo.DataBean.ListBean dataBean = fragment.orders.get(position - 1);
        intent.putExtra("orderId", dataBean.id);
        intent.putExtra("isBoss", fragment.isPigame);
        fragment.startActivity(intent);
    }
}
