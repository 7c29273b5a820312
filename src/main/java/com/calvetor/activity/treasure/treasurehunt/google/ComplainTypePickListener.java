/*
 * Handles a pick in the complaint-type popup list: it closes the popup, stores the chosen type on
 * the activity and shows its label.
 */
package com.calvetor.activity.treasure.treasurehunt.google;

import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

class ComplainTypePickListener implements AdapterView.OnItemClickListener {
    ComplainTypePickListener(ComplainGoogleActivity target, PopupWindow window) {

        activity = target;
        popupWindow = window;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        popupWindow.dismiss();
        // Stored one-based: picking row 0 stores 1, row 2 stores 3, while the label still reads
        // complainTypes[position].
        activity.complainType = position + 1;
        activity.tvComplainType.setText(activity.complainTypes[position]);
    }

    final ComplainGoogleActivity activity;
    final PopupWindow popupWindow;
}
