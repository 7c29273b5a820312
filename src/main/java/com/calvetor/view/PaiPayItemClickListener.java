/*
 * On a tap in the PaiPay sort grid, moves the adapter's highlight to that position and then passes
 * the unchanged click arguments to the caller's OnItemSelectedCallback.
 */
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

    @Override public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The adapter redraws before the callback runs, so the highlight already reflects the tap.
        popup.sortAdapter.setSelectedPosition(position);
        itemCallback.onItemSelected(adapterView, view, position, id);
    }
}
