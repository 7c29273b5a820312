/*
 * Tells a tap from a swipe by comparing where a touch goes down with where it lifts. Every event
 * is still passed on to ViewPager, so paging keeps working.
 */
package com.calvetor.activity.weibo.publishpicture;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * The album's full-screen pager; a tap without a swipe goes to the single-tap listener.
 */
public class AlbumViewPager extends ViewPager {
    private MatrixImageView.OnSingleTapListener onSingleTapListener;
    /**
     * The down point of the current touch, which the lift is compared against.
     */
    private float downX, downY;

    public AlbumViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSingleTapListener(MatrixImageView.OnSingleTapListener onSingleTapListener) {
        this.onSingleTapListener = onSingleTapListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP && onSingleTapListener != null
                && Math.abs(event.getX() - downX) < 10 && Math.abs(event.getY() - downY) < 10) {
            // A lift less than 10 pixels from the down point on both axes counts as a tap. Down at
            // (100, 200) and up at (106, 195) fires it; up at (112, 200) does not.
            onSingleTapListener.onSingleTap();
        }
        // The event reaches ViewPager in every case, so a tap does not stop it from scrolling or
        // settling.
        return super.onTouchEvent(event);
    }

    public class AlbumPageListener {
    }
}
