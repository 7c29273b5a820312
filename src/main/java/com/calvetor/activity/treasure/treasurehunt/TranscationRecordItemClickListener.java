/*
 * Applies a filter row tapped in TranscationRecordActivity: it stores the position, hides the
 * filter panel, clears the records and reloads them with request code 5.
 */
package com.calvetor.activity.treasure.treasurehunt;

import android.view.View;
import android.widget.AdapterView;

class TranscationRecordItemClickListener implements AdapterView.OnItemClickListener {

    final TranscationRecordActivity activity;

    TranscationRecordItemClickListener(TranscationRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
        activity.selectedFilter = position;
        activity.filterShown = false;
        activity.llFilter.setVisibility(View.GONE);
        activity.orderRequest.setRequestCode(5);
        activity.records.clear();
        // Rows 0, 1 and 2 select payment types 0, 11 and 13.
        if (position == 0) {
            activity.orderRequest.setPaymentType(0);
        } else if (position == 1) {
            activity.orderRequest.setPaymentType(11);
        } else if (position == 2) {
            activity.orderRequest.setPaymentType(13);
        }
        // Positions of 3 or more send no request, so the records stay cleared.
        if (position < 3) {
            activity.startLoading();
            activity.requestRecords();
        }
    }
}
