/*
 * Keeps the page counter of ImageViewsActivity in step with its pager by writing the current page
 * number over the image count; the scroll callbacks do nothing.
 */
package com.calvetor.activity.other;

import android.support.v4.view.ViewPager;

class ImageViewPageChangeListener implements ViewPager.OnPageChangeListener {
  final ImageViewsActivity activity;

  ImageViewPageChangeListener(ImageViewsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageSelected(int position) {
    // position is zero-based, so the first of five images shows "1/5".
    activity.tvNum.setText((position + 1) + "/" + activity.imgPaths.size());
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }

}
