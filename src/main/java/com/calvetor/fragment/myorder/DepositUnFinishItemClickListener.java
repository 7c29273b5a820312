/*
 * Opens the deposit order detail screen for a tapped row in the unfinished deposit list. It sends
 * the same extras as the finished list: the row's id, and isPigameOrder as isBoss.
 */
package com.calvetor.fragment.myorder;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.calvetor.activity.sharetrading.DepositOrderDetailActivity;
import com.calvetor.entitys.sharetransaction.DepositOrderInfo;

class DepositUnFinishItemClickListener implements AdapterView.OnItemClickListener {
    final DepositOrderUnFinishFragment fragment;

    DepositUnFinishItemClickListener(DepositOrderUnFinishFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(fragment.context, DepositOrderDetailActivity.class);
        // Subtracting one skips the row shown before the data, so position 2 reads entry 1.
        DepositOrderInfo.DataBean.ListBean listBean = fragment.orderList.get(position - 1);
        intent.putExtra("orderId", listBean.id);
        intent.putExtra("isBoss", fragment.isPigameOrder);
        fragment.startActivity(intent);
    }
}
