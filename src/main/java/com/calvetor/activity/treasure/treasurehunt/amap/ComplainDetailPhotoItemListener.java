/*
 * Opens TreasureComplainPhotoDetailActivity when an item in a ComplainDetailAMapActivity
 * AdapterView is tapped, passing the activity's whole image URL list plus the tapped index.
 */
package com.calvetor.activity.treasure.treasurehunt.amap;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.calvetor.activity.treasure.treasurehunt.TreasureComplainPhotoDetailActivity;

class ComplainDetailPhotoItemListener implements AdapterView.OnItemClickListener {
    final ComplainDetailAMapActivity activity;

    ComplainDetailPhotoItemListener(ComplainDetailAMapActivity activity){
        this.activity=activity;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity.context, TreasureComplainPhotoDetailActivity.class);
        intent.putStringArrayListExtra("imageUrls", activity.imageList);
        intent.putExtra("paiComplain",1);
        // currentPos is the raw adapter position, for example 2 for the third item, and it is sent
        // with the full imageUrls list rather than a single URL.
        intent.putExtra("currentPos", position);

        activity.startActivity(intent);
    }
}
