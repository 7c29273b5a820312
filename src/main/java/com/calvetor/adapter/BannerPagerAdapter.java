/*
 * Feeds banner pages to a ViewPager, each page an inflated image view. Depending on the
 * constructor, the image comes either from a drawable resource array or, in URL mode, from a URL
 * loaded with a placeholder. The mode picks both the page count and how each page is filled, and
 * every page reports the same indicator icon.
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

public class BannerPagerAdapter extends PagerAdapter implements com.common_library.viewpagerindicator.IconPagerAdapter {
	private int[] resIds;
	private int indicatorResId;
	private String[] urls;
	private LayoutInflater inflater;
	Context context;
	// 1: load images from urls, otherwise from resIds
	private int mode = 0;

	/**
	 * Leaves mode at 0, so getCount and instantiateItem read resIds.
	 */
	public BannerPagerAdapter(Context context, int[] resIds, int indicatorResId) {
		this.resIds = resIds;
		this.indicatorResId = indicatorResId;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	/**
	 * Only mode 1 switches to urls. With any other value, getCount and instantiateItem read resIds
	 * instead.
	 */
	public BannerPagerAdapter(Context context, int mode,String[] urls, int indicatorResId) {
		this.urls = urls;
		this.indicatorResId = indicatorResId;
		this.mode = mode;
		this.context = context;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public int getCount() {
		return mode == 1 ? urls.length : resIds.length;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = inflater.inflate(R.layout.item_index_banner, container,
				false);
		ImageView imgView = (ImageView) view
				.findViewById(R.id.img_index_banner);
		// Both branches insert the page at child index 0. The pager finds pages through the
		// returned view, not through their child order.
		if (mode == 1){
			ImageLoader2.loadWithPlaceholder(urls[position], imgView,R.drawable.iv_weibo_default);
			container.addView(view, 0);
		} else {
			imgView.setImageResource(resIds[position]);

			container.addView(view, 0);
		}
		return view;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem hands back the view itself, so matching is plain equality.
		return view.equals(object);
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {
	}

	@Override
	public Parcelable saveState() {
		// No pager state is saved, and restoreState ignores what it receives.
		return null;
	}

	@Override
	public int getIconResId(int position) {
		// Non-positive ids fall back to 0, e.g. -1 gives 0.
		return indicatorResId > 0 ? indicatorResId
				: 0;
	}

}
