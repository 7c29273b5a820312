/*
 * Opens the appeal detail screen for a tapped row in the appeals list. It reads the row from the
 * fragment's dataList and passes the row's order id, plus a deposit flag derived from the row's
 * aType.
 */
package com.calvetor.fragment.myorder;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.calvetor.activity.appeal.AppealDetailActivity;
import com.calvetor.entitys.AppealOrderInfo;

class AppealItemClickListener implements AdapterView.OnItemClickListener {
    final AppealsOrderFragment fragment;

    AppealItemClickListener(AppealsOrderFragment fragment) {
        this.fragment = fragment;
    }


    @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list has one row ahead of the data, so tapping position 3 reads dataList entry 2.
        AppealOrderInfo.DataBean.ListBean info = fragment.dataList.get(position - 1);
        Intent intent = new Intent(fragment.context, AppealDetailActivity.class);
        intent.putExtra("orderId", info.orderId);
        // aType 1 sends isDeposit true and 2 sends false; any other value leaves the extra unset.
        switch (info.aType) {
            case 1:
                intent.putExtra("isDeposit", true);
                break;
            case 2:
                intent.putExtra("isDeposit", false);
                break;
        }
        fragment.startActivity(intent);
    }
}
