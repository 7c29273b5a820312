/*
 * Callback for an item click that passes the clicked view, its parent, the position, a mode value
 * and an image view and text view.
 */
package com.calvetor.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * listener for when item clicked
 */
public interface OnItemClickListener {
    void onClick(View view, ViewGroup viewgroup, int position, int mode, ImageView imageView, TextView text);
}
