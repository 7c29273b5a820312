/*
 * Opens the complaint photo viewer when a list item is tapped. It sends the owning activity's
 * imageList, the flag paiComplain set to 1, and the tapped position so the viewer can start there.
 */
package com.calvetor.activity.treasure.treasurehunt.google;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.calvetor.activity.treasure.treasurehunt.TreasureComplainPhotoDetailActivity;

class ComplainPhotoClickListener implements AdapterView.OnItemClickListener {
    final ComplainDetailGoogleActivity activity;

    ComplainPhotoClickListener(ComplainDetailGoogleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int
            position, long id) {
        Intent intent = new Intent(activity
                .context, TreasureComplainPhotoDetailActivity
                .class);
        intent.putStringArrayListExtra("imageUrls", activity
                .imageList);
        intent.putExtra("paiComplain", 1);
        // The adapter position is sent unchanged, so it must match the order of imageList.
        intent.putExtra("currentPos", position);
        activity.startActivity(intent);
    }
}
