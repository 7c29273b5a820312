/*
 * On each tap, builds the viewer's URL list from otherImages and opens ImageViewsActivity at the
 * tapped index.
 */
package com.calvetor.activity.weibo;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.calvetor.activity.other.ImageViewsActivity;
import com.calvetor.utils.AppUtils;

import java.util.ArrayList;

/**
 * A tap on one of the post's pictures opens the picture viewer at it.
 */
class WeiBoDetailImageClickListener implements AdapterView.OnItemClickListener {
    final WeiBoDetailActivity activity;

    WeiBoDetailImageClickListener(WeiBoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ArrayList<String> imgList = new ArrayList<String>();
        // Each stored path goes through AppUtils.getImageUrl with false. The list is rebuilt on
        // every tap, so it follows the current otherImages.
        for (String url : activity.otherImages) {
            imgList.add(AppUtils.getImageUrl(false, url));
        }
        Intent intent = new Intent(activity, ImageViewsActivity.class);
        intent.putExtra("imgPathList", imgList);
        // The tapped position becomes the viewer index, which matches the tapped picture only when
        // the grid lists otherImages in the same order.
        intent.putExtra("position", position);
        activity.startActivity(intent);
    }
}
