/*
 * On every touch, measures how far the first block's top sits below the title bar's bottom on
 * screen. Once the block has moved up past a threshold, it is hidden. Returning false lets the
 * touch continue to the view.
 */
package com.calvetor.activity.friend;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

 class TitleTouchListener implements View.OnTouchListener {
    final TestActivity activity;

    TitleTouchListener (TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.llFirst.getLocationOnScreen(activity.windowLocation);
        activity.titleBar.getLocationOnScreen(activity.screenLocation);
        int dis = activity.windowLocation[1] - activity.screenLocation[1] - activity.titleBar.getHeight();

        // For example, with a 300 px block the limit is -200. The block becomes GONE once its top
        // is more than 200 px above the title bar's bottom.
        if (dis < 0 - activity.llFirst.getHeight() + 100) {

            activity.llFirst.setVisibility(View.GONE);
        }

        Log.e("顶部位置", dis + "");
        return false;
    }
}
