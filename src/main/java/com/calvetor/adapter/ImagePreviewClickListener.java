/*
 * Opens a full-screen image viewer at the tapped grid cell. Every image in the grid's list is
 * first converted to a URL through AppUtils.getImageUrl with false as its first argument.
 */
package com.calvetor.adapter;

import android.content.Intent;
import android.view.View;

import com.calvetor.activity.other.ImageViewsActivity;
import com.calvetor.utils.AppUtils;

import java.util.ArrayList;

class ImagePreviewClickListener implements View.OnClickListener
{
	final ShowImageGridview gridView;
	final int position;
	ImagePreviewClickListener(ShowImageGridview gridView, int position)
	{
		this.gridView = gridView;
		this.position = position;
	}
	@Override
	public void onClick(View view) {

		ArrayList<String> paths = new ArrayList<>();
		// Paths keep list order, so position stays the tapped image's index in imgPathList.
		for (int i =0; i < gridView.images.size();i++){
			paths.add(AppUtils.getImageUrl(false, gridView.images.get(i).toString()));
		}

		// NEW_TASK allows starting from a context that is not an Activity.
		Intent intent = new Intent(gridView.context, ImageViewsActivity.class)
				.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
				.putExtra("imgPathList", paths)
				.putExtra("position", position);
		gridView.context.startActivity(intent);
	}
}
