/*
 * Click listener that opens MyTreasureMapActivity with whichTag 2, passing the last location saved
 * by AppUtils. It differs from TreasureMapWithTag1ClickListener only in the tag.
 */
package com.calvetor.activity.friend.talk;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.calvetor.activity.treasure.treasurehunt.MyTreasureMapActivity;
import com.calvetor.utils.AppUtils;

final class TreasureMapWithTag2ClickListener implements View.OnClickListener {

    final Context context;

    TreasureMapWithTag2ClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        // The saved array is read as latitude at index 0 and longitude at index 1, so it must hold
        // at least two values.
        double[] lastLocation = AppUtils.getSavedLocation();
        context.startActivity(new Intent(context, MyTreasureMapActivity.class)
                .putExtra("whichTag", 2)
                .putExtra("latitude", lastLocation[0])
                .putExtra("longitude", lastLocation[1]));
    }
}
