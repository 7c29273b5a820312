/*
 * Removes one picked image from the complaint form when its remove control is clicked. It edits
 * the image list and count held in BitmapUtils, hides the given image view and asks the activity's
 * image adapter to redraw.
 */
package com.calvetor.activity.treasure.treasurehunt.google;

import android.view.View;
import android.widget.ImageView;

import com.calvetor.utils.BitmapUtils;

class ComplainImageRemoveListener implements View.OnClickListener {
    ComplainImageRemoveListener(ComplainGoogleActivity target, int index, ImageView view) {

        activity = target;
        position = index;
        imageView = view;
    }

    @Override
    public void onClick(View view) {
        // position is the index fixed when this listener was built; it is not looked up again at
        // click time.
        BitmapUtils.imageItems.remove(position);
        // The count drops by one but is held at zero or above; both branches hide the view.
        if (BitmapUtils.imageCount > 0) {
            BitmapUtils.imageCount = BitmapUtils.imageCount - 1;
            imageView.setVisibility(View.GONE);
        } else {
            BitmapUtils.imageCount = 0;
            imageView.setVisibility(View.GONE);
        }
        // Refresh after the list change so the adapter draws the shortened list.
        activity.imageAdapter.refresh();
    }

    final ImageView imageView;
    final ComplainGoogleActivity activity;
    final int position;
}
