/*
 * Opens the detail page of a tapped held plot, choosing the map activity from AppUtils.getIpArea:
 * 1 opens LandDetailAMapActivity and any other value opens LandDetailGoogleActivity.
 */
package com.calvetor.activity.paiworld;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.calvetor.activity.paiworld.amap.LandDetailAMapActivity;
import com.calvetor.activity.paiworld.google.LandDetailGoogleActivity;
import com.calvetor.utils.AppUtils;

class HoldLandItemClickListener implements AdapterView.OnItemClickListener {
    final HoldLandActivity activity;

    HoldLandItemClickListener(HoldLandActivity holdLandActivity) {
        this.activity = holdLandActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = null;
        if (1 == AppUtils.getIpArea()) { // 高德地图
            // position counts one row ahead of records, so row 1 opens records.get(0). Both
            // branches pass that record's id as "worldMapBuyId".
            intent = new Intent(activity.context, LandDetailAMapActivity.class)
                    .putExtra("worldMapBuyId", activity.records.get(position - 1).id);
        } else {
            intent = new Intent(activity.context, LandDetailGoogleActivity.class)
                    .putExtra("worldMapBuyId", activity.records.get(position - 1).id);
        }
        activity.startActivity(intent);
    }
}
