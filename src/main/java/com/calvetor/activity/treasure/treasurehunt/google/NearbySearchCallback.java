/*
 * Takes the nearby search reply for SearchGoogleActivity and appends at most ten places to its
 * list adapter. A failed reply or a network error changes nothing.
 */
package com.calvetor.activity.treasure.treasurehunt.google;

import com.android.volley.VolleyError;
import com.calvetor.entitys.GoogleSearchInfo;
import com.calvetor.net.RequestCallback;

import java.util.ArrayList;
import java.util.List;

class NearbySearchCallback implements RequestCallback {
    final SearchGoogleActivity activity;

    NearbySearchCallback(SearchGoogleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object contents, int tag) {
        GoogleSearchInfo info = (GoogleSearchInfo) contents;
        if (info.isSuccess()) {
            // show at most the first 10 results
            if (info.results.size() > 10) {
                // Copies indices 0 to 9, so 25 results become 10, and replaces info.results with
                // that shorter list.
                List<GoogleSearchInfo.ResultsBean> list = new ArrayList<>();
                for (int i = 0; i < 10; i++)
                    list.add(info.results.get(i));
                info.results = list;
            }
            // addAll appends to rows already in the adapter rather than replacing them.
            activity.adapter.items.addAll(info.results);
            activity.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(VolleyError error, int tag) {

    }
}
