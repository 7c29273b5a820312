/*
 * Builds a ViewPager with a row of dots over its bottom centre, and setUrls refills both and
 * restarts the auto-advance timer. The timer ticks on its own thread and posts each step to the
 * main thread, where the pager moves one page on. Paging starts far into the position range, so
 * the user can swipe both ways for a long time.
 */
package com.calvetor.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.calvetor.R;
import com.calvetor.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Pictures from urls that the user swipes endlessly, with a dot for each picture; with more than
 * one picture it turns to the next every five seconds, paused while a finger is down.
 */
public class ImagesViewPager extends FrameLayout {
    /**
     * These are package-private, so other classes of this package that are built with this view,
     * such as its adapter and listeners, can read them.
     */
    Context context;
    List<String> imageUrls = new ArrayList<>();
    List<View> pointViews = new ArrayList<>();
    Timer timer;
    private final ViewPager viewPager;
    private final LinearLayout pointLayout;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ImagesPageChangeListener pageChangeListener = new ImagesPageChangeListener(this);

    public ImagesViewPager(Context context) {
        this(context, null);
    }

    public ImagesViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pointLayout = new LinearLayout(context);
        addView(pointLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        viewPager.setOnPageChangeListener(pageChangeListener);
        viewPager.setOnTouchListener(new ImagesTouchListener(this));
    }

    public void setUrls(List<String> urls) {
        // The given list itself is kept, not a copy.
        imageUrls = urls;
        pointViews.clear();
        pointLayout.removeAllViews();
        // A cancelled Timer cannot be scheduled again, so it is dropped here and a new one is made
        // below.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (urls.isEmpty()) {
            return;
        }
        // Each dot is 6 dp square, inside a holder padded by half that on each side and by a full
        // 6 dp above and below.
        int size = AppUtils.dpToPx(6);
        for (int i = 0; i < urls.size(); i++) {
            FrameLayout pointView = new FrameLayout(context);
            pointView.setPadding(size / 2, size, size / 2, size);
            View point = new View(context);
            point.setId(R.id.v_point);
            pointView.addView(point, new LayoutParams(size, size));
            pointLayout.addView(pointView);
            pointViews.add(pointView);
        }
        viewPager.setAdapter(new ImagesPagerAdapter(this));
        // Starts at a multiple of the list size near Integer.MAX_VALUE / 2: for 4 urls, 1073741823
        // % 4 = 3, which gives 1073741820, and that is 0 modulo 4. A single picture starts at 0.
        int start = urls.size() == 1 ? 0 : Integer.MAX_VALUE / 2 - (Integer.MAX_VALUE / 2) % urls.size();
        viewPager.setCurrentItem(start);
        // Called directly so the listener handles the starting page without waiting for a page
        // change.
        pageChangeListener.onPageSelected(start);
        if (urls.size() > 1) {
            timer = new Timer();
            timer.schedule(new AutoScrollTask(), 5000, 5000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    class AutoScrollTask extends TimerTask {
        @Override
        public void run() {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                }
            });
        }
    }
}
