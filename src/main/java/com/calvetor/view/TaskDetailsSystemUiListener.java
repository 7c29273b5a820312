/*
 * Resizes the task details image pager when the system UI becomes visible again, keeping its
 * height proportional to the root view's width.
 */
package com.calvetor.view;

import android.view.View;
import android.widget.LinearLayout;

class TaskDetailsSystemUiListener implements View.OnSystemUiVisibilityChangeListener {

    final TaskDetailsDialog dialog;

    TaskDetailsSystemUiListener(TaskDetailsDialog taskDetailsDialog) {
        this.dialog = taskDetailsDialog;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        // Zero means no system UI hide flags are set; with no images, the pager keeps its size.
        if (visibility == 0 && null != dialog.imageUrls && 0 != dialog.imageUrls.length) {
            // Keep the image pager at a 750:312 aspect ratio of the root width
            int rootWidth = dialog.rootView.getWidth();
            // Multiplying before dividing keeps integer precision: a width of 1080 gives
            // 1080*312/750 = 449 after truncation.
            int rootHight = rootWidth * 312 / 750;
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(rootWidth, rootHight);
            dialog.vpImg.setLayoutParams(lp);
        }
    }
}
