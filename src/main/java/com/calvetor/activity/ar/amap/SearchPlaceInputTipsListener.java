/*
 * Receives input-tip search results, hides the loading dialog, replaces the adapter's tips with
 * the new list and asks the list view to redraw.
 */
package com.calvetor.activity.ar.amap;

import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.Tip;

import java.util.ArrayList;
import java.util.List;

class SearchPlaceInputTipsListener implements Inputtips.InputtipsListener {
    final SearchPlaceAMapActivity activity;

    SearchPlaceInputTipsListener(SearchPlaceAMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGetInputtips(List<Tip> list, int code) {
        this.activity.hideLoadingDialog();
        List<Tip> tips;
        // A null list is replaced by an empty ArrayList, so adapter.tips is never null and the
        // list shows no rows.
        if(list == null) {
            tips = new ArrayList<>();
        } else {
            tips = list;
        }

        this.activity.adapter.tips = tips;
        this.activity.adapter.notifyDataSetChanged();
    }
}
