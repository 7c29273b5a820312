package com.calvetor.view;

import android.view.View;
import android.widget.AdapterView;

import com.calvetor.utils.OnItemSelectedCallback;

class PaiPayItemClickListener implements AdapterView.OnItemClickListener {
    final  PaiPaySortPopup popup;
    final  OnItemSelectedCallback itemCallback;
    PaiPayItemClickListener(PaiPaySortPopup popup, OnItemSelectedCallback callBack) {
        this.popup = popup;
        this.itemCallback = callBack;
    }

    /**
     * The highlight updates before the item callback runs, so the choice shows even if the
     * callback closes the popup.
     */
    @Override public void onItemClick(AdapterView<?> aDapterView, View result, int arg2, long arg3) {
        popup.sortAdapter.setSelectedPosition(arg2);
        itemCallback.onItemSelected(aDapterView, result, arg2, arg3);
    }
}
