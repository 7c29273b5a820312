/*
 * Pauses the pager's auto-scroll while a finger is down and restarts it on release by replacing
 * pager.timer; returning false leaves the touch to the pager for swiping.
 */
package com.calvetor.view;

import android.view.MotionEvent;

import java.util.Timer;

class ImagesTouchListener implements android.view.View.OnTouchListener {
  final com.calvetor.view.ImagesViewPager pager;

  ImagesTouchListener(com.calvetor.view.ImagesViewPager pager) {
    this.pager = pager;
  }

  @Override
  public boolean onTouch(android.view.View v, android.view.MotionEvent event) {
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        if (null != pager.timer) {
          pager.timer.cancel();
          pager.timer = null;
        }
        break;
      case MotionEvent.ACTION_UP:
        pager.timer = new Timer();
        // The new Timer runs AutoScrollTask first after 5000 ms, then every 5000 ms.
        pager.timer.schedule(pager.new AutoScrollTask(), 5000, 5000);
    }
    return false;
  }
}
