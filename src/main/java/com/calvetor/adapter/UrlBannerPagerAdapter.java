/*
 * Supplies ViewPager banner pages from an array of image URLs. Each URL is passed through
 * AppUtils.getImageUrl with true and loaded with a placeholder. setUrls swaps the array and
 * notifies the pager, and every page reports the same indicator selector drawable.
 */
package com.calvetor.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.calvetor.R;
import com.calvetor.image.ImageLoader2;
import com.calvetor.utils.AppUtils;

public class UrlBannerPagerAdapter extends PagerAdapter implements com.common_library.viewpagerindicator.IconPagerAdapter {
	private String[] urls;
	private LayoutInflater inflater;

	public UrlBannerPagerAdapter(Context context, String[] urls) {
		this.urls = urls;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}



	public void setUrls(String[] urls) {
		this.urls = urls;
		notifyDataSetChanged();
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public int getCount() {
		// This yields urls.length in every case, e.g. 3 gives 3 and 0 gives 0.
		return urls.length>0 ? urls.length : 0;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = inflater.inflate(R.layout.item_index_banner, container,
				false);
		ImageView imgView = (ImageView) view
				.findViewById(R.id.img_index_banner);
		// With no URLs, the inflated page is still added and shows whatever the layout holds.
		if (urls != null && urls.length > 0) {
			String imageUrl = AppUtils.getImageUrl(true,urls[position]);
			ImageLoader2.loadWithPlaceholder(imageUrl, imgView,R.drawable.iv_weibo_default);
		}

		// New pages go in at child index 0, and the pager matches them through the returned view.
		container.addView(view, 0);
		return view;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view.equals(object);
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {
	}

	@Override
	public Parcelable saveState() {
		// Pages carry no saved state, and restoreState ignores what it receives.
		return null;
	}

	@Override
	public int getIconResId(int position) {
		return R.drawable.selector_task_banner_indicator;
	}

}
