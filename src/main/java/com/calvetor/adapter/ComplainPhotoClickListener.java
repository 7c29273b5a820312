/*
 * Opens the photo detail screen for a tapped grid photo. It passes the adapter's whole URL list, a
 * flag extra and the tapped index, so viewing starts at that photo.
 */
package com.calvetor.adapter;

import android.content.Intent;
import android.view.View;

import com.calvetor.activity.treasure.treasurehunt.TreasureComplainPhotoDetailActivity;

class ComplainPhotoClickListener implements View.OnClickListener
{
	final DynamicGridviewAdapter adapter;
	final int position;
	ComplainPhotoClickListener(DynamicGridviewAdapter adapter, int position)
	{
		this.adapter = adapter;
		this.position = position;
	}
@Override
public void onClick(View view)
{
	final Intent intent = new Intent(adapter.context, TreasureComplainPhotoDetailActivity.class);
	intent.putStringArrayListExtra("imageUrls", adapter.imageUrls);
	intent.putExtra("paiComplain",1);
	intent.putExtra("currentPos", position);//浏览显示图片索引
	// NEW_TASK lets the start succeed when the adapter's context is not an Activity.
	intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	adapter.context.startActivity(intent);

}
}
