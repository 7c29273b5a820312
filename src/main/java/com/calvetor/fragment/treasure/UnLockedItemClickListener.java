/*
 * Opens the treasure-map detail screen for a tapped row of an UnLockedFragment's dataList. The
 * AMap screen is chosen when AppUtils.getIpArea() equals 1, the Google screen otherwise. The row's
 * map id and the fragment's cue value are passed as the mapId and isCue extras.
 */
package com.calvetor.fragment.treasure;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.calvetor.activity.treasure.treasurehunt.amap.TreasureMapDetailAMapActivity;
import com.calvetor.activity.treasure.treasurehunt.google.TreasureMapDetailGoogleActivity;
import com.calvetor.utils.AppUtils;

class UnLockedItemClickListener implements AdapterView.OnItemClickListener {

    final UnLockedFragment fragment;

    UnLockedItemClickListener(UnLockedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent;
        if (AppUtils.getIpArea() == 1) {
            intent = new Intent(fragment.context, TreasureMapDetailAMapActivity.class);
        } else {
            intent = new Intent(fragment.context, TreasureMapDetailGoogleActivity.class);
        }
        // The position is reduced by one to index dataList, so position 1 reads dataList.get(0).
        intent.putExtra("mapId", fragment.dataList.get(position - 1).id);
        intent.putExtra("isCue", fragment.cue);
        fragment.startActivity(intent);
    }
}
