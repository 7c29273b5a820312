/*
 * Keeps the photo pager's counter and its tick box in step with the page the user lands on. It
 * reads and writes the views and lists held by LocalAlbumDetailActivity, and only onPageSelected
 * does any work.
 */
package com.calvetor.activity.weibo.publishpicture;

import android.support.v4.view.ViewPager;

class AlbumPageChangeListener implements ViewPager.OnPageChangeListener {
    final LocalAlbumDetailActivity activity;

    AlbumPageChangeListener(LocalAlbumDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageScrolled(int i, float f, int j) {
    }

    @Override
    public void onPageSelected(int position) {
        // With no adapter set there is nothing to count, so the counter falls back to "0/0".
        if (activity.viewPager.getAdapter() != null) {
            // Positions start at zero, so page 0 of 5 shows "1/5".
            activity.photoCountText.setText((position + 1) + "/" + activity.viewPager.getAdapter().getCount());
            // The tag carries this page's picture, so the box's own handler can tell which picture
            // a tick belongs to.
            activity.checkBox.setTag(activity.pagerImages.get(position));
            // The box shows ticked only when this page's picture is already in checkedItems.
            activity.checkBox.setChecked(activity.checkedItems.contains(activity.pagerImages.get(position)));
            return;
        }
        activity.photoCountText.setText("0/0");
    }
}
