/*
 * Opens the withdraw order detail screen for a tapped row in the finished withdraw list. It passes
 * the row's id and the fragment's isPigameOrder flag as isBoss.
 */
package com.calvetor.fragment.myorder;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.calvetor.activity.sharetrading.WithdrawOrderDetailActivity;
import com.calvetor.entitys.sharetransaction.WithdrawOrderInfo;

class DrawFinishItemClickListener implements AdapterView.OnItemClickListener {
    final DrawOrderFinishFragment fragment;

    DrawFinishItemClickListener(DrawOrderFinishFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(fragment.context, WithdrawOrderDetailActivity.class);

        // One row precedes the data, so position 4 maps to orderList entry 3.
        WithdrawOrderInfo.DataBean.ListBean dataBean = fragment.orderList.get(position - 1);
        intent.putExtra("orderId", dataBean.id);
        intent.putExtra("isBoss", fragment.isPigameOrder);
        fragment.startActivity(intent);
    }
}
