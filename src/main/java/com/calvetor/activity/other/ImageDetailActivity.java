/*
 * Shows the images in the shared static list BitmapUtils.imageItems as swipeable, zoomable pages,
 * opening at the index passed in "currentPos". The counter text is set once at start and again on
 * each page change, and both read the list's current size. Pages are built one at a time by the
 * adapter, and the back icon finishes the activity.
 */
package com.calvetor.activity.other;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common_library.widget.TouchImageView;
import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.ImageItem;
import com.calvetor.image.ImageLoader2;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.BitmapUtils;
import com.calvetor.utils.Logger;
import com.calvetor.view.ExtendedViewPager;

public class ImageDetailActivity extends BaseActivity {

    @Bind(R.id.viewPager)
    ExtendedViewPager viewPager;
    @Bind(R.id.tv_num)
    TextView tvNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_detail);
        ButterKnife.bind(this);
        initViews();
    }

    @SuppressLint("SetTextI18n")
    private void initViews() {
        int currentPos = getIntent().getIntExtra("currentPos", 0);
        // For example, currentPos 0 with five items gives "(1/5)"; the shown number is one-based.
        tvNum.setText("(" + (currentPos + 1) + "/" + BitmapUtils.imageItems.size() + ")");
        viewPager.setAdapter(new ImagePagerAdapter());
        // Jumps without animation; the adapter must already be set, because the pager has no pages
        // before that.
        viewPager.setCurrentItem(currentPos, false);
        viewPager.setOnPageChangeListener(new PageChangeListener());
    }


    /**
     * Reads the static list on every call, so the count and the items depend on what that list
     * holds while the screen is open.
     */
    private class ImagePagerAdapter extends PagerAdapter{
        public ImagePagerAdapter() {

        }

        @Override
        public int getCount() {
            return BitmapUtils.imageItems.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is the view itself, so a view matches only the object
            // returned for it.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return createPageView(container, position);
        }

        /**
         * Builds a new zoomable view for each page, loads the image from its network path with a
         * default placeholder, and adds it to the pager at full size, since -1 is MATCH_PARENT for
         * both dimensions.
         */
        public View createPageView(ViewGroup container, int position) {
            ImageItem item = BitmapUtils.imageItems.get(position);
            TouchImageView image = new TouchImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            Logger.event("detail:" + item.getImageNetPath());
            ImageLoader2.loadWithPlaceholder(AppUtils.getImageUrl(false, item.getImageNetPath()), image, R.drawable.iv_default);
            container.addView(image, -1, -1);
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem returned, which is both the page object and
            // its view.
            container.removeView((View)object);
        }
    }


    private class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        @SuppressLint("SetTextI18n")
        public void onPageSelected(int position) {
            // Updates the counter to the one-based page number, using the same format as at start.
            tvNum.setText("(" + (position + 1) + "/" + BitmapUtils.imageItems.size() + ")");
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    @OnClick(R.id.ivBack)
    public void onClick() {
        finish();
    }
}
