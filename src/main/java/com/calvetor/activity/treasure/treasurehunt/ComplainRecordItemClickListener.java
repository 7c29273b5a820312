/*
 * Opens the complaint detail screen for a tapped row of ComplainRecordActivity's list, choosing
 * the map-specific detail activity from AppUtils.getIpArea(). Both the row's id and the whole row
 * go out as extras, so dataList must already hold the tapped row.
 */
package com.calvetor.activity.treasure.treasurehunt;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.calvetor.activity.treasure.treasurehunt.amap.ComplainDetailAMapActivity;
import com.calvetor.activity.treasure.treasurehunt.google.ComplainDetailGoogleActivity;
import com.calvetor.utils.AppUtils;

class ComplainRecordItemClickListener implements AdapterView.OnItemClickListener {

    final ComplainRecordActivity activity;

    ComplainRecordItemClickListener(ComplainRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
        Intent intent;
        // Only area 1 gets the AMap screen; any other value, -1 included, falls to the Google
        // screen.
        if(AppUtils.getIpArea() == 1) {
            intent = new Intent(activity.context, ComplainDetailAMapActivity.class);
        } else {
            intent = new Intent(activity.context, ComplainDetailGoogleActivity.class);
        }
        // Adapter positions run one ahead of dataList indices, and position - 1 maps back.
        intent.putExtra("mapId", activity.dataList.get(position - 1).id);
        intent.putExtra("dataDetail", activity.dataList.get(position - 1));
        activity.startActivity(intent);
    }
}
