/*
 * Click callback carrying the view, its parent, row and column.
 */
package com.calvetor.utils;

import android.view.View;
import android.view.ViewGroup;

public interface RowClickCallback {
    void onRowClick(View view, ViewGroup parentView, int row, int col);
}
