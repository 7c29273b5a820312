/*
 * Returns the tapped search result to the caller. It reads the result's geometry coordinates into
 * a LatLng and joins name and formatted_address into a place name, then sets RESULT_OK with the
 * "latLng" and "placeName" extras and finishes.
 */
package com.calvetor.activity.ar.google;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.google.android.gms.maps.model.LatLng;
import com.calvetor.entitys.GoogleSearchInfo;

class SearchPlaceItemClickListener implements AdapterView.OnItemClickListener {
  private final SearchPlaceGoogleActivity activity;

  SearchPlaceItemClickListener(SearchPlaceGoogleActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // Position indexes adapter.items directly, with no special first row, unlike the nearby list.
    GoogleSearchInfo.ResultsBean bean = activity.adapter.items.get(position);

    LatLng latLng = new LatLng(bean.geometry.location.lat, bean.geometry.location.lng);

    Intent intent = new Intent();
    intent.putExtra("latLng", latLng);
    // Name comes first here: name "A" and formatted_address "B" give "A B". The nearby list puts
    // vicinity before name instead.
    intent.putExtra("placeName", bean.name + " " + bean.formatted_address);
    activity.setResult(Activity.RESULT_OK, intent);
    activity.finish();
  }
}
