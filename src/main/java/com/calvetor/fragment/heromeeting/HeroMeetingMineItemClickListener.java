/*
 * Maps a tap on a row of HeroMeetingMineFragment's list to a screen started from the fragment.
 * Rows 0 to 3 open ReturnTreasureMapActivity, GetReturnMoneyActivity, OrdermManagementActivity and
 * AddressManageActivity in that order.
 */
package com.calvetor.fragment.heromeeting;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.calvetor.activity.pai_pay.ReturnTreasureMapActivity;
import com.calvetor.activity.shop.address.AddressManageActivity;
import com.calvetor.activity.shop.order.OrdermManagementActivity;

class HeroMeetingMineItemClickListener implements AdapterView.OnItemClickListener {
    final HeroMeetingMineFragment fragment;

    HeroMeetingMineItemClickListener(HeroMeetingMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // position is used as given, with no one-row offset subtracted as the return-list
        // listeners here do.
        switch (position) {
            case 0: {
                fragment.startActivity(new Intent(fragment.context, ReturnTreasureMapActivity.class));
                break;
            }
            case 1: {
                fragment.startActivity(new Intent(fragment.context, GetReturnMoneyActivity.class));
                break;
            }
            case 2: {
                fragment.startActivity(new Intent(fragment.context, OrdermManagementActivity.class));
                break;

            }
            case 3:
                //我的地址
                fragment.startActivity(new Intent(fragment.context, AddressManageActivity.class));
                break;
            // Any position above 3 starts nothing.
            default: {
                break;

            }
        }
    }
}
