/*
 * Supplies ImagesViewPager with one full-size ImageView per page, loading each URL with a
 * placeholder image, and removes a page's view when the pager discards it.
 */
package com.calvetor.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.calvetor.R;

class ImagesPagerAdapter extends android.support.v4.view.PagerAdapter {
  final com.calvetor.view.ImagesViewPager pager;

  ImagesPagerAdapter(com.calvetor.view.ImagesViewPager pager) {
    this.pager = pager;
  }

  @Override
  public int getCount() {
    // One image gives one page; any other size reports Integer.MAX_VALUE pages so swiping can
    // continue and the images cycle.
    return pager.imageUrls.size() == 1 ? 1 : Integer.MAX_VALUE;
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    ImageView imageView = new ImageView(pager.context);
    imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT));
    // The position wraps onto the list: with 4 URLs, page 9 shows index 9 % 4 = 1. The list must
    // hold at least one URL, since the modulo divides by its size.
    com.calvetor.image.ImageLoader2.loadWithPlaceholder(pager.imageUrls.get(position % pager.imageUrls.size()), imageView, R.drawable.iv_weibo_default);
    container.addView(imageView);
    return imageView;
  }
}
