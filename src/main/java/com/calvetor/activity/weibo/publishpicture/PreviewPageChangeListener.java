/*
 * Keeps LocalAlbumDetailActivity2's preview controls in step with the pager. On each page
 * selection it shows a one-based counter and tags the check box with that page's image. The box is
 * then checked exactly when the image is in checkedItems.
 */
package com.calvetor.activity.weibo.publishpicture;

import android.support.v4.view.ViewPager;

class PreviewPageChangeListener implements ViewPager.OnPageChangeListener {
    final LocalAlbumDetailActivity2 activity;

    PreviewPageChangeListener(LocalAlbumDetailActivity2 activity) {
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
        if (activity.viewPager.getAdapter() != null) {
            // Position is zero-based, so selecting the third of 10 pages shows "3/10".
            String countString = (position + 1) + "/" + activity.viewPager.getAdapter().getCount();
            activity.photoCountText.setText(countString);
            activity.checkBox.setTag(activity.pagerImages.get(position));
            activity.checkBox.setChecked(activity.checkedItems.contains(activity.pagerImages.get(position)));
            return;
        }
        // With no adapter attached the counter falls back to "0/0".
        activity.photoCountText.setText("0/0");
    }
}
