/*
 * Removes one picked image from the shared BitmapUtils lists, hides its thumbnail and asks the
 * feedback activity's photo adapter to redraw.
 */
package com.calvetor.activity.mine;

import android.view.View;
import android.widget.ImageView;

import com.calvetor.utils.BitmapUtils;

class ImageRemoveClickListener implements View.OnClickListener {
    final SubmitFeedBackActivity activity;
    final int position;
    final ImageView imageView;

    ImageRemoveClickListener(SubmitFeedBackActivity activity, int position, ImageView imageView) {
        this.activity = activity;
        this.position = position;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {
        // position is fixed when the listener is built, so it names the intended item only while
        // no earlier item has been removed.
        BitmapUtils.imageItems.remove(position);
        // The count drops by one but never goes below zero; the thumbnail is hidden in both
        // branches.
        if (BitmapUtils.imageCount > 0) {
            BitmapUtils.imageCount--;
            imageView.setVisibility(View.GONE);
        } else {
            BitmapUtils.imageCount = 0;
            imageView.setVisibility(View.GONE);
        }
        activity.photoAdapter.refresh();
    }
}
