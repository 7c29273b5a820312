/*
 * Turns a tap on a search result into a choice, built from the place's coordinates and a label of
 * vicinity, a space, and name. When the launching intent has isAr, these go back to the caller as
 * extras; otherwise they are handed to selectPlace to publish a treasure.
 */
package com.calvetor.activity.treasure.treasurehunt.google;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.google.android.gms.maps.model.LatLng;
import com.calvetor.entitys.GoogleSearchInfo;

/**
 * position indexes adapter.items directly, so the list must have no header rows shifting the
 * index.
 */
class SearchResultClickListener implements AdapterView.OnItemClickListener {
    final SearchGoogleActivity activity;

    SearchResultClickListener(SearchGoogleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        GoogleSearchInfo.ResultsBean bean = activity.adapter.items.get(position);
        if (activity.getIntent().getBooleanExtra("isAr", false)) {
            // For example, vicinity Main St and name Cafe give the placeName Main St Cafe.
            activity
                    .setResult(Activity.RESULT_OK, new Intent().putExtra("latLng", new LatLng(bean.geometry.location.lat, bean.geometry.location.lng))
                            .putExtra("placeName", bean.vicinity + " " + bean.name));
            activity.finish();
        } else
            activity.selectPlace(bean.geometry.location.lat + "", bean.geometry.location.lng + "", bean.vicinity + " " + bean.name);
    }
}
