/*
 * Handles a pick in the recharge-or-withdraw popup menu: row 0 opens OrderUnfinishedActivity, row
 * 1 opens PiDepositListActivity, and any other row opens nothing.
 */
package com.calvetor.activity.home;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.calvetor.activity.mine.OrderUnfinishedActivity;
import com.calvetor.activity.paideposit.PiDepositListActivity;

class RechargeOrDrawMenuItemClickListener implements AdapterView.OnItemClickListener {
    final RechargeOrDrawActivity activity;

    RechargeOrDrawMenuItemClickListener(RechargeOrDrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        if (position == 0) {
            Intent intent = new Intent(activity.context, OrderUnfinishedActivity.class);
            // Passes fromIndex as 20 for OrderUnfinishedActivity to read.
            intent.putExtra("fromIndex", 20);
            activity.startActivity(intent);
        } else if (position == 1) {
            activity.startActivity(new Intent(activity.activity, PiDepositListActivity.class));
        }
        // Runs after either branch and for unmatched rows too, so the menu closes on any tap.
        activity.menuPopup.dismiss();
    }
}
