/*
 * Serves the dialog's prebuilt image views as ViewPager pages. The page count comes from
 * imageUrls, and each page is the view at the same index in imageViews.
 */
package com.calvetor.view;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

class TaskDetailsPagerAdapter extends PagerAdapter {

    final TaskDetailsDialog dialog;

    TaskDetailsPagerAdapter(TaskDetailsDialog taskDetailsDialog) {
        this.dialog = taskDetailsDialog;
    }

    @Override
    public int getCount() {
        // imageViews must hold at least this many entries, or instantiateItem indexes past its
        // end.
        return dialog.imageUrls.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        // instantiateItem returns the view itself as the page key, so identity is the match.
        return view == obj;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view stays cached in the array, so the same instance is added back when the page
        // returns.
        container.removeView(dialog.imageViews[position]);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(dialog.imageViews[position]);
        return dialog.imageViews[position];
    }
}
