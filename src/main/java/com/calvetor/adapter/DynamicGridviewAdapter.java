/*
 * Shows image URLs as square grid cells sized to fit three across the screen width. The cell size
 * is worked out once in the constructor. getView applies it to each cell's image, loads the
 * picture through ImageLoader2 with iv_default as placeholder, and attaches a
 * ComplainPhotoClickListener that carries the adapter and the cell's position.
 */
package com.calvetor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.image.ImageLoader2;
import com.calvetor.net.ApiConfig;
import com.calvetor.utils.AppUtils;

import java.util.ArrayList;

public class DynamicGridviewAdapter extends BaseAdapter {
	Context context;
	ArrayList<String>  imageUrls;
	int itemSize;
	
	public DynamicGridviewAdapter(Context context, ArrayList<String> imageUrls) {
		this.imageUrls = imageUrls;
		this.context = context;
		WindowManager wm =(WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
		// Takes 40dp off the display width and divides by three. If dpToPx(40) gave 120 on a
		// 1080-pixel-wide display, each cell would be (1080 - 120) / 3 = 320 pixels square;
		// integer division drops any remainder.
		itemSize = (wm.getDefaultDisplay().getWidth()-AppUtils.getInstance().dpToPx(40.0F))/3;
	}

	@Override
	public int getCount() {
		return imageUrls.size()>0 ? imageUrls.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return imageUrls.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView==null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_iv_weibo_gridview, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		}else{
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// New layout params are set on every bind, so recycled cells also get the computed square
		// size.
		viewHolder.itemGridImage.setLayoutParams(new LinearLayout.LayoutParams(itemSize, itemSize));
		// A URL containing https is loaded as given; any other string gets ApiConfig.imageBaseUrl
		// prepended before loading.
		if (imageUrls.get(position).contains("https")) {
			ImageLoader2.loadWithPlaceholder(imageUrls.get(position), viewHolder.itemGridImage, R.drawable.iv_default);
		}else{
			ImageLoader2.loadWithPlaceholder(ApiConfig.imageBaseUrl+imageUrls.get(position), viewHolder.itemGridImage, R.drawable.iv_default);
		}
		viewHolder.itemGridImage.setOnClickListener(new ComplainPhotoClickListener(this,position));
		return convertView;
	}

	class ViewHolder{
		@Bind(R.id.item_grid_image)
		ImageView itemGridImage;
		ViewHolder(View view){
			ButterKnife.bind(this, view);
		}
	}

}
