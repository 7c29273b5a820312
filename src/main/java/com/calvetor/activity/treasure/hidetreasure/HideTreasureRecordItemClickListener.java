/*
 * Opens the treasure detail page for a tapped hide-treasure record. It picks the Google Maps page
 * or the AMap page from the area code that AppUtils.getIpArea returns, and passes the chosen
 * record under "dataDetail".
 */
package com.calvetor.activity.treasure.hidetreasure;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.calvetor.R;
import com.calvetor.activity.treasure.treasurehunt.amap.TreasureDetailAMapActivity;
import com.calvetor.activity.treasure.treasurehunt.google.TreasureDetailGoogleActivity;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.ToastUtils;

/**
 * 藏宝记录 Item条目点击监听器
 *
 */
class HideTreasureRecordItemClickListener implements AdapterView.OnItemClickListener {
    final HideTreasureRecordActivity activity;

    HideTreasureRecordItemClickListener(HideTreasureRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Area -1 shows a parameter error toast. Area 0 opens the Google page with request code 1,
        // and area 1 opens the AMap page with request code 2. Any other value does nothing.
        switch (AppUtils.getIpArea()) {
            case -1:
                ToastUtils.showToast(R.string.ParamsError);
                break;
            case 0:
                Intent googleIntent = new Intent(activity.context, TreasureDetailGoogleActivity.class);
                // The list position runs one ahead of the records index, so tapping position 3
                // sends records.get(2).
                googleIntent.putExtra("dataDetail", activity.records.get(position - 1));
                activity.startActivityForResult(googleIntent, 1);
                break;
            case 1:
                Intent AMapIntent = new Intent(activity.context, TreasureDetailAMapActivity.class);
                AMapIntent.putExtra("dataDetail", activity.records.get(position - 1));
                activity.startActivityForResult(AMapIntent, 2);
                break;
        }
    }
}
