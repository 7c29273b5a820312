/*
 * Drives the IndexesView letter strip: a press tints the strip and shows the char view, presses
 * and moves go to handleTouch, and release restores the transparent strip, hides the char view and
 * clears selectedIndex.
 */
package com.calvetor.view;

import android.view.MotionEvent;
import android.view.View;

import com.calvetor.R;

class IndexesTouchListener implements android.view.View.OnTouchListener {
  final com.calvetor.view.IndexesView indexes;

  IndexesTouchListener(com.calvetor.view.IndexesView indexes) {
    this.indexes = indexes;
  }

  @Override
  public boolean onTouch(android.view.View view, android.view.MotionEvent event) {
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        indexes.charsLayout.setBackgroundResource(R.color.grey_transparent);
        indexes.charView.setVisibility(View.VISIBLE);
        indexes.handleTouch(view, event);
        break;
      case MotionEvent.ACTION_MOVE:
        indexes.handleTouch(view, event);
        break;
      case MotionEvent.ACTION_UP:
        indexes.charsLayout.setBackgroundResource(R.color.transparent);
        indexes.charView.setVisibility(View.GONE);
        indexes.selectedIndex = -1;
        break;
    }
    // Returning true consumes the event, which keeps MOVE and UP events coming to this listener
    // after the DOWN.
    return true;
  }
}
