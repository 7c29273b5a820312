/*
 * Opens the full-screen image viewer for a post's image grid, starting at the tapped picture.
 */
package com.calvetor.adapter.weibo;

import android.content.Intent;
import android.view.View;

import com.calvetor.activity.other.ImageViewsActivity;
import com.calvetor.utils.AppUtils;

import java.util.ArrayList;

class GridImageClickListener implements View.OnClickListener {
    private final WeiboMineAadapter.GridViewAdapter adapter;
    private final int position;

    GridImageClickListener(WeiboMineAadapter.GridViewAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Each stored entry is passed through AppUtils.getImageUrl(false, ...) in grid order, so
        // position indexes the same picture in the new list.
        ArrayList<String> imageUrlList = new ArrayList<String>();
        for( int i=0; i<adapter.imageUrls.size(); i++ ){
            imageUrlList.add( AppUtils.getImageUrl(false,adapter.imageUrls.get(i).toString()) );
        }
        // The owning WeiboMineAadapter's context starts the viewer without waiting for a result.
        Intent intent = new Intent( adapter.owner.context, ImageViewsActivity.class )
                .putExtra("imgPathList",imageUrlList)
                .putExtra("position",position);
        adapter.owner.context.startActivity(intent);
    }
}
