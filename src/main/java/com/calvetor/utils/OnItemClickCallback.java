package com.calvetor.utils;

import android.view.View;
import android.widget.AdapterView;

/**
 * Reports a click on an item inside a list row: the list, the clicked view, the item's position
 * and the row's position.
 */
public interface OnItemClickCallback {
    void onItemClick(AdapterView<?> parent, View view, int position, int id);
}
