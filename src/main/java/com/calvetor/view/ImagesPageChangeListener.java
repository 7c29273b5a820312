/*
 * Keeps the dot indicators of ImagesViewPager in step with the selected page, giving the dot for
 * the current image the selected drawable and every other dot the unselected one.
 */
package com.calvetor.view;

import android.view.View;

import com.calvetor.R;

class ImagesPageChangeListener implements android.support.v4.view.ViewPager.OnPageChangeListener {
  final com.calvetor.view.ImagesViewPager pager;

  ImagesPageChangeListener(com.calvetor.view.ImagesViewPager pager) {
    this.pager = pager;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override
  public void onPageSelected(int position) {
    // With a single dot nothing is changed.
    if (pager.pointViews.size() > 1) {
      for (int i = 0; i < pager.pointViews.size(); i++) {
        View pointView = pager.pointViews.get(i).findViewById(R.id.v_point);
        // Pages run far past the dot count, so the position wraps: with 3 dots, page 7 lights dot
        // 7 % 3 = 1.
        if (i == position % pager.pointViews.size()) {
          pointView.setBackgroundResource(R.drawable.point_yellow_selected);
        } else {
          pointView.setBackgroundResource(R.drawable.point_yellow_unselected);
        }
      }
    }
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }
}
