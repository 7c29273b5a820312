/*
 * Returns the tapped search tip to the caller as "latLng" and "placeName" with RESULT_OK, then
 * closes the search activity.
 */
package com.calvetor.activity.ar.amap;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.help.Tip;

class SearchPlaceItemClickListener implements AdapterView.OnItemClickListener {
    final SearchPlaceAMapActivity activity;

    SearchPlaceItemClickListener(SearchPlaceAMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Tip tip = this.activity.adapter.tips.get(position);
        // Tips without a point are ignored and the activity stays open, because no LatLng can be
        // built from them.
        if (tip.getPoint() == null) {
            return;
        }
        LatLng latLng = new LatLng(tip.getPoint().getLatitude(), tip.getPoint().getLongitude());
        Intent resultIntent = new Intent();
        resultIntent.putExtra("latLng", latLng);
        // Concatenating with "" turns a null name into the text "null" rather than storing a null
        // extra.
        resultIntent.putExtra("placeName", "" + tip.getName());
        this.activity.setResult(Activity.RESULT_OK, resultIntent);
        this.activity.finish();
    }
}
