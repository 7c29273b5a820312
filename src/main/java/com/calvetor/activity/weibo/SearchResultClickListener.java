/*
 * Opens the profile of the tapped search result, passing that user's userAddress.
 */
package com.calvetor.activity.weibo;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * A found user opens their profile.
 */
class SearchResultClickListener implements AdapterView.OnItemClickListener {
    final ActivityWeiboSousuo activity;

    SearchResultClickListener(ActivityWeiboSousuo activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, OtherDynamicActivity.class);
        // The position indexes activity.results directly, so it matches the tapped row only while
        // the adapter shows that list in the same order.
        intent.putExtra("userAddress", activity.results.get(position).userAddress);
        activity.startActivity(intent);
    }
}
