// Stand-in for common_library's IconPageIndicator (no jar served): one icon a page, the current one selected.
package com.common_library.viewpagerindicator;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class IconPageIndicator extends LinearLayout implements ViewPager.OnPageChangeListener {

    private ViewPager viewPager;

    public IconPageIndicator(Context context) {
        this(context, null);
    }

    public IconPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /** Shows an icon for each page of the pager's adapter, which must be a {@link IconPagerAdapter}. */
    public void setViewPager(ViewPager view) {
        if (view.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        viewPager = view;
        view.setOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        IconPagerAdapter icons = (IconPagerAdapter) adapter;
        for (int i = 0; i < icons.getCount(); i++) {
            ImageView icon = new ImageView(getContext());
            icon.setImageResource(icons.getIconResId(i));
            addView(icon);
        }
        setCurrentItem(viewPager.getCurrentItem());
    }

    /**
     * In this stub this only marks the icon at item as selected; the library's indicator also
     * moves the bound pager to that page, and throws if no pager is bound.
     */
    public void setCurrentItem(int item) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == item);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        setCurrentItem(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
