/*
 * Shows a swipeable intro built from two layouts in a ViewPager, with the system navigation bar
 * hidden. onCreate sets the layout, binds the pager and gives it a SplashPagerAdapter. The adapter
 * inflates one page per entry of pageLayouts and gives only the last page a click listener, so a
 * tap on the final page is the way forward from this screen.
 */
package com.calvetor.activity.other;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.base.BaseActivity;

public class SplashActivity extends BaseActivity {

    @Bind(R.id.vp_splash)
    ViewPager mViewPager;

    private SplashPagerAdapter pagerAdapter;

    /**
     * Page order follows this array; adding a layout raises the page count and moves the click
     * listener to the new last entry.
     */
    private int[] pageLayouts = {R.layout.layout_splash_one,
            R.layout.layout_splash_two};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basic_splash);
        ButterKnife.bind(this);

        // SYSTEM_UI_FLAG_HIDE_NAVIGATION exists from API 14, so older devices skip this step and
        // keep the navigation bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }

        pagerAdapter = new SplashPagerAdapter(context);
        mViewPager.setAdapter(pagerAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    class SplashPagerAdapter extends PagerAdapter {
        /**
         * Reference to the enclosing activity, reachable by whatever holds the adapter.
         */
        final SplashActivity activity = SplashActivity.this;
        private LayoutInflater inflater;

        public SplashPagerAdapter(Context context) {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return pageLayouts.length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            // Inflated without attaching so the adapter can add it itself; the view is also the
            // key object returned to the pager.
            View view = inflater.inflate(pageLayouts[position], container, false);

            //the last page, set listener to view
            if (position == (pageLayouts.length - 1)) {
                // The listener receives the adapter (this), not the activity; it reaches the
                // activity through the adapter's activity field.
                view.setOnClickListener(new SplashLoginClickListener(this));
            }

            container.addView(view, 0);

            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // Matches because instantiateItem returns the page view itself as its key.
            return view.equals(o);
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        @Override
        public Parcelable saveState() {
            return null;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Old pages should be removed
            container.removeView((View) object);
        }
    }

}
