/*
 * Opens the image viewer for a post's picture grid at the tapped picture, sending every picture
 * URL held by the WeiboPictureGvAdapter.
 */
package com.calvetor.adapter.weibo;

import android.content.Intent;
import android.view.View;

import com.calvetor.activity.other.ImageViewsActivity;
import com.calvetor.utils.AppUtils;

import java.util.ArrayList;

class PictureClickListener implements View.OnClickListener {
    private final WeiboPictureGvAdapter adapter;
    private final int position;

    PictureClickListener(WeiboPictureGvAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // URLs go through AppUtils.getImageUrl(false, ...) in their original order, so position
        // still marks the tapped picture in imgList.
        ArrayList<String> imgList = new ArrayList<String>();
        for( int i=0 ; i<adapter.pictureUrls.size(); i++){
            imgList.add( AppUtils.getImageUrl(false,adapter.pictureUrls.get(i).toString()) );
        }
        Intent intent = new Intent(adapter.context, ImageViewsActivity.class);
        intent.putExtra("imgPathList",imgList);
        intent.putExtra("position",position);

        // The viewer is launched from the adapter's context without waiting for a result.
        adapter.context.startActivity(intent);

    }
}
