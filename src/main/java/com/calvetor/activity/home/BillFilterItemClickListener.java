/*
 * Applies a row chosen in the bill filter list: the tapped position becomes both the selected
 * filter and the request type, the list reloads, and the filter panel closes.
 */
package com.calvetor.activity.home;

import android.view.View;
import android.widget.AdapterView;

class BillFilterItemClickListener implements AdapterView.OnItemClickListener {
    final BillRecodeActivity activity;

    BillFilterItemClickListener(BillRecodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.selectedFilter = position;
        activity.requestType = position;
        activity.onPullDownToRefresh(activity.listView);

        activity.filterVisible = false;
        activity.llFilter.setVisibility(View.GONE);
    }
}
