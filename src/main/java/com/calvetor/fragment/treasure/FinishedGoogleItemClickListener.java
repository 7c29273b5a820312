/*
 * Opens the treasure-map detail screen for a tapped row of a FinishedGoogleFragment's list. It
 * chooses the AMap-based screen only when AppUtils.getIpArea() returns 1, and otherwise the
 * Google-based one. The map id and a finishDetail flag of 1 go along as extras.
 */
package com.calvetor.fragment.treasure;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.calvetor.activity.treasure.treasurehunt.amap.TreasureMapDetailAMapActivity;
import com.calvetor.activity.treasure.treasurehunt.google.TreasureMapDetailGoogleActivity;
import com.calvetor.utils.AppUtils;

class FinishedGoogleItemClickListener implements AdapterView.OnItemClickListener {

    final FinishedGoogleFragment fragment;

    FinishedGoogleItemClickListener(FinishedGoogleFragment fragment) {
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
        // The position is shifted down by one to index items, so position 2 reads items.get(1).
        intent.putExtra("mapId", fragment.items.get(position - 1).id);
        intent.putExtra("finishDetail", 1);
        fragment.startActivity(intent);
    }
}
