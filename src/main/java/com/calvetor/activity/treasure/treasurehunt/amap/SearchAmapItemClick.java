/*
 * Acts on a tapped search result in SearchAmapActivity: it reads the PoiItem at that position,
 * then either returns its coordinates and snippet to the caller or submits them as the location.
 */
package com.calvetor.activity.treasure.treasurehunt.amap;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItem;

class SearchAmapItemClick implements AdapterView.OnItemClickListener {
    final SearchAmapActivity activity;

    SearchAmapItemClick(SearchAmapActivity activity){
        this.activity=activity;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PoiItem poi = activity.adapter.items.get(position);
        // isAr defaults to false, so an intent without it takes the submit path; only true returns
        // a LatLng and place name through setResult and finishes.
        if(activity.getIntent().getBooleanExtra("isAr",false)){
            activity.setResult(Activity.RESULT_OK, (new Intent()).putExtra("latLng", new LatLng(poi.getLatLonPoint().getLatitude(), poi.getLatLonPoint().getLongitude())).putExtra("placeName", poi.getSnippet()));
            activity.finish();
        }else {
            // Coordinates are sent as strings built by concatenation, so a latitude of 39.5
            // becomes "39.5".
            activity.submitLocation(poi.getLatLonPoint().getLatitude()+"", poi.getLatLonPoint().getLongitude()+"", poi.getSnippet());
        }
    }
}
