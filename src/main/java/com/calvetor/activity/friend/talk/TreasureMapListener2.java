/*
 * On tap, opens MyTreasureMapActivity with whichTag 3 and the location saved by AppUtils as
 * "latitude" and "longitude".
 */
package com.calvetor.activity.friend.talk;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.calvetor.activity.treasure.treasurehunt.MyTreasureMapActivity;
import com.calvetor.utils.AppUtils;

final class TreasureMapListener2 implements View.OnClickListener {
        final Context context;

        TreasureMapListener2(Context context) {
            this.context = context;
        }

        @Override
        public void onClick(View view) {
            double[] location = AppUtils.getSavedLocation();
            // location[0] is sent as latitude and location[1] as longitude; TreasureMapListener
            // differs only in sending whichTag 1.
            context.startActivity(new Intent(context, MyTreasureMapActivity.class).putExtra("whichTag", 3).putExtra("latitude", location[0]).putExtra("longitude", location[1]));
        }
    }
