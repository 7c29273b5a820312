/*
 * Opens the hunt confirmation page for a tapped treasure. It passes the treasure under
 * "dataDetail", along with the activity's moreCountFour and moreCountFive under "moreCount4" and
 * "moreCount5", using request code 1.
 */
package com.calvetor.activity.treasure.hidetreasure;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.calvetor.activity.treasure.hidetreasure.amap.HuntConfirmAMapActivity;
import com.calvetor.activity.treasure.hidetreasure.google.HuntConfirmGoogleActivity;
import com.calvetor.utils.AppUtils;

/**
 * Item 选项事件监听器
 *
 */
class HuntConfirmItemClickListener implements AdapterView.OnItemClickListener {
    final HideTreasureHomeActivity activity;

    HuntConfirmItemClickListener(HideTreasureHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent;
        // Only area 1 selects AMap. Any other value, including -1, falls through to the Google
        // page, so no error toast is shown here.
        if (AppUtils.getIpArea() == 1) {
            intent = new Intent(activity.context, HuntConfirmAMapActivity.class);
        } else {
            intent = new Intent(activity.context, HuntConfirmGoogleActivity.class);
        }
        // The position is shifted by one before indexing, so tapping position 1 sends
        // treasures.get(0).
        intent.putExtra("dataDetail", activity.treasures.get(position - 1))
                .putExtra("moreCount4", activity.moreCountFour)
                .putExtra("moreCount5", activity.moreCountFive);
        activity.startActivityForResult(intent, 1);
    }
}
