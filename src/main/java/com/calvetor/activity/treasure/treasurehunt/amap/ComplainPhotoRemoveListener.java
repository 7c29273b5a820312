/*
 * Removes one picked photo: deletes its entry from the shared static BitmapUtils.imageItems,
 * lowers the shared count, hides the thumbnail and refreshes the activity's image adapter.
 */
package com.calvetor.activity.treasure.treasurehunt.amap;

import android.view.View;
import android.widget.ImageView;

import com.calvetor.utils.BitmapUtils;

class ComplainPhotoRemoveListener implements View.OnClickListener{

    final ComplainAMapActivity activity;
    final int position;
    final ImageView imageView;

    ComplainPhotoRemoveListener(ComplainAMapActivity activity,int position,ImageView imageView){
        this.activity=activity;
        this.position=position;
        this.imageView=imageView;
    }
    @Override
    public void onClick(View v) {

        BitmapUtils.imageItems.remove(position);
        // The count drops only while positive, so 3 becomes 2 but 0 stays 0 instead of going
        // negative, and both branches hide the view.
        if (BitmapUtils.imageCount > 0) {
            BitmapUtils.imageCount--;
            imageView.setVisibility(View.GONE);
        } else {
            BitmapUtils.imageCount = 0;
            imageView.setVisibility(View.GONE);
        }
        activity.imageAdapter.refresh();
    }
}
