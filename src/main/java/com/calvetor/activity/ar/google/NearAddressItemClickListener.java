package com.calvetor.activity.ar.google;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.google.android.gms.maps.model.LatLng;
import com.calvetor.entitys.GoogleSearchInfo;

class NearAddressItemClickListener implements AdapterView.OnItemClickListener {
  private final NearAddressGoogleActivity activity;

  NearAddressItemClickListener(NearAddressGoogleActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // Row 0 returns the activity's own location and placeName rather than a search result. For
    // that row, adapter.items is not read.
    if (position == 0) {
      Intent intent = new Intent();
      intent.putExtra("latLng", activity.location);
      intent.putExtra("placeName", activity.placeName);
      activity.setResult(Activity.RESULT_OK, intent);
    } else {
      // Other rows index adapter.items by the same position, so entry n must match row n.
      GoogleSearchInfo.ResultsBean resultsBean = activity.adapter.items.get(position);
      LatLng latLng = new LatLng(resultsBean.geometry.location.lat, resultsBean.geometry.location.lng);
      Intent intent = new Intent();
      intent.putExtra("latLng", latLng);
      // Vicinity, then name, separated by a space, sent under the "latLng" and "placeName" keys
      // the caller reads.
      intent.putExtra("placeName", resultsBean.vicinity + " " + resultsBean.name);
      activity.setResult(Activity.RESULT_OK, intent);
    }
    activity.finish();
  }
}
