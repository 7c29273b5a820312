/*
 * Callback receiving a clicked item's view, its parent, position and id.
 */
package com.calvetor.utils;

import android.view.View;
import android.view.ViewGroup;

public interface ItemClickCallback {
    void onClick(View view, ViewGroup parentView, int position, int id);
}
