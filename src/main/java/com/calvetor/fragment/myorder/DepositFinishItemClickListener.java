/*
 * Opens the deposit order detail screen for a tapped row in the finished deposit list. It passes
 * the row's id and the fragment's isPigameOrder flag as isBoss.
 */
package com.calvetor.fragment.myorder;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.calvetor.activity.sharetrading.DepositOrderDetailActivity;
import com.calvetor.entitys.sharetransaction.DepositOrderInfo;

class DepositFinishItemClickListener implements AdapterView.OnItemClickListener {
    final DepositOrderFinishFragment fragment;

    DepositFinishItemClickListener(DepositOrderFinishFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(fragment.context, DepositOrderDetailActivity.class);
        // Position is shifted by one row ahead of the data, so position 1 reads orderList entry 0.
        DepositOrderInfo.DataBean.ListBean dataBean = fragment.orderList.get(position - 1);
        intent.putExtra("orderId", dataBean.id);
        intent.putExtra("isBoss", fragment.isPigameOrder);
        fragment.startActivity(intent);
    }
}
