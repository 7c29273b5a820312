/*
 * On tap, opens HideTreasureHomeActivity with the location saved by AppUtils, sent as "latitude"
 * and "longitude" extras.
 */
package com.calvetor.activity.friend.talk;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.calvetor.activity.treasure.hidetreasure.HideTreasureHomeActivity;
import com.calvetor.utils.AppUtils;

final class HideTreasureListener implements View.OnClickListener {
        final Context context;

        HideTreasureListener(Context context) {
            this.context = context;
        }

        @Override
        public void onClick(View view) {
            double[] location = AppUtils.getSavedLocation();
            // Index 0 goes out as latitude and index 1 as longitude, so the saved array must hold
            // at least two entries.
            context.startActivity(new Intent(context, HideTreasureHomeActivity.class).putExtra("latitude", location[0]).putExtra("longitude", location[1]));
        }
    }
