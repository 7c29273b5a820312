/*
 * Callback taking the same arguments as AdapterView's item-selected listener.
 */
package com.calvetor.utils;

import android.view.View;
import android.widget.AdapterView;

public interface OnItemSelectedCallback {
    void onItemSelected(AdapterView<?> parent, View view, int position, long id);
}
