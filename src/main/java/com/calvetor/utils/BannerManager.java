package com.calvetor.utils;

import android.content.Context;
import android.os.Handler;

import com.calvetor.R;
import com.calvetor.adapter.BannerPagerAdapter;
import com.common_library.loopPager.LoopViewPager;
import com.common_library.viewpagerindicator.IconPageIndicator;

/**
 * Fills a banner pager and its indicator and turns the pages: every few seconds it sends the
 * screen's handler message 1 with the next page index, which the screen shows.
 */
public class BannerManager {
    private static final long INTERVAL = 4000;

    private final LoopViewPager viewPager;
    private final Handler handler;
    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            handler.obtainMessage(1, viewPager.getCurrentItem() + 1).sendToTarget();
            handler.postDelayed(this, INTERVAL);
        }
    };

    /**
     * A banner with no pictures of its own.
     */
    public BannerManager(Context context, LoopViewPager viewPager, IconPageIndicator indicator, Handler handler) {
        this(viewPager, indicator, handler, new BannerPagerAdapter(context, new int[0], R.drawable.selector_task_banner_indicator));
    }

    /**
     * mode 1: the pictures are loaded from the urls.
     */
    public BannerManager(Context context, int mode, String[] urls, LoopViewPager viewPager, IconPageIndicator indicator, Handler handler) {
        this(viewPager, indicator, handler, new BannerPagerAdapter(context, mode, urls, R.drawable.selector_task_banner_indicator));
    }

    private BannerManager(LoopViewPager viewPager, IconPageIndicator indicator, Handler handler, BannerPagerAdapter adapter) {
        this.viewPager = viewPager;
        this.handler = handler;
        viewPager.setAdapter(adapter);
        indicator.setViewPager(viewPager);
        restartAutoScroll();
    }

    public void restartAutoScroll() {
        stopAutoScroll();
        handler.postDelayed(nextPage, INTERVAL);
    }

    public void stopAutoScroll() {
        handler.removeCallbacks(nextPage);
    }
}
