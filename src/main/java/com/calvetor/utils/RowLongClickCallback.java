package com.calvetor.utils;

import android.view.View;
import android.view.ViewGroup;

/**
 * Reports a long press on a cell, with its row, its column and the parent view.
 */
public interface RowLongClickCallback {
    void onRowLongClick(View view, ViewGroup parentView, int row, int col);
}
