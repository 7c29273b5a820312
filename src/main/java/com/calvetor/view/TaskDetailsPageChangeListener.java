/*
 * Calls the task details dialog's updatePoints each time its image pager selects a new page;
 * scroll events are ignored.
 */
package com.calvetor.view;

import android.support.v4.view.ViewPager;

class TaskDetailsPageChangeListener implements ViewPager.OnPageChangeListener {

    final TaskDetailsDialog dialog;

    TaskDetailsPageChangeListener(TaskDetailsDialog taskDetailsDialog) {
        this.dialog = taskDetailsDialog;
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int arg0) {
        // The selected index is not passed on, so the dialog must read the current page itself.
        dialog.updatePoints();
    }

}
