/*
 * On click, opens AppUtils.startYoyoPai for the activity's activity field, passing a cancel
 * listener that holds a reference back to this click listener.
 */
package com.calvetor.activity.ar.amap;

import android.view.View;

import com.calvetor.utils.AppUtils;

class NearArTreasureCancelClickListener implements View.OnClickListener {
    final NearArTreasureAMapActivity activity;

    NearArTreasureCancelClickListener(NearArTreasureAMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AppUtils.startYoyoPai(this.activity.activity, new NearArTreasureCancelListener(this));
    }
}
