/*
 * Handles a pick in the complaint-type popup by closing the window, storing the chosen type on the
 * activity and showing its label.
 */
package com.calvetor.activity.treasure.treasurehunt.amap;

import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

class ComplainTypePopupItemListener implements AdapterView.OnItemClickListener {
    final ComplainAMapActivity activity;
    final PopupWindow window;
    ComplainTypePopupItemListener(ComplainAMapActivity activity,PopupWindow window){
        this.activity=activity;
        this.window=window;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        window.dismiss();
        // The stored type is one-based, so the first row (position 0) becomes type 1 and the
        // fourth row becomes 4.
        activity.complainType=position+1;
        activity.tvComplainType.setText(activity.complainTypes[position]);
    }
}
