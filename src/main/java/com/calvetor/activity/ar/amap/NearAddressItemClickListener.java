/*
 * Turns a tap on the nearby-address list into this activity's result: it writes a LatLng under
 * "latLng" and a name under "placeName", sets RESULT_OK and closes, handing the choice back to the
 * activity that started it for a result.
 */
package com.calvetor.activity.ar.amap;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItem;

class NearAddressItemClickListener implements AdapterView.OnItemClickListener {
    final NearAddressAMapActivity activity;

    NearAddressItemClickListener(NearAddressAMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent resultIntent;
        // Row 0 returns the activity's own location and placeName. Other rows return the POI at
        // the same index in adapter.items, named by its snippet.
        if(position == 0) {
            resultIntent = new Intent();
            resultIntent.putExtra("latLng", this.activity.location);
            resultIntent.putExtra("placeName", this.activity.placeName);
            // SelectTreasureAddressAMapActivity checks for RESULT_OK on request 1.
            this.activity.setResult(Activity.RESULT_OK, resultIntent);
        } else {
            PoiItem item = this.activity.adapter.items.get(position);
            // The POI's LatLonPoint is rebuilt as a maps LatLng because the caller reads the
            // "latLng" extra back as a LatLng parcelable.
            LatLng latLng = new LatLng(item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude());
            resultIntent = new Intent();
            resultIntent.putExtra("latLng", latLng);
            resultIntent.putExtra("placeName", item.getSnippet());
            this.activity.setResult(Activity.RESULT_OK, resultIntent);
        }

        // Both branches reach finish, so closing happens only after the result has been set.
        this.activity.finish();
    }
}
