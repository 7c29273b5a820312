/*
 * Shows the images of one appeal step in a swipeable pager. It starts at a given position and
 * keeps an "(n/total)" counter. initViews copies the "imageUrls" extra, sets the counter, installs
 * the adapter and jumps to "currentPos" without animation. The page listener rewrites the counter
 * on each page change. Each page is a zoomable TouchImageView created when the pager asks for it
 * and removed when the pager discards it.
 */
package com.calvetor.activity.appeal;

import android.content.Intent;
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
import com.calvetor.image.ImageLoader2;
import com.calvetor.utils.AppUtils;
import com.calvetor.view.ExtendedViewPager;

import java.util.ArrayList;
import java.util.List;

public class AppealPhotoDetailActivity extends BaseActivity {
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.viewPager)
    ExtendedViewPager viewPager;

    /**
     * This is a copy of the intent's URLs; with no or an empty extra it stays empty and the pager
     * has no pages.
     */
    private List<String> imageUrls = new ArrayList<>();
    private int currentPos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_detail);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        Intent intent = getIntent();
        List<String> urls = intent.getStringArrayListExtra("imageUrls");
        if (urls != null && urls.size() > 0) {
            imageUrls.addAll(urls);
        }
        currentPos = intent.getIntExtra("currentPos", 0);
        // Positions are zero-based, so currentPos 2 with 5 URLs reads "(3/5)".
        tvNum.setText("(" + (currentPos + 1) + "/" + imageUrls.size() + ")");
        viewPager.setAdapter(new ImagePagerAdapter());
        // Passing false jumps straight to the start page instead of scrolling there.
        viewPager.setCurrentItem(currentPos, false);
        viewPager.setOnPageChangeListener(new PageChangeListener());
    }

    @OnClick(R.id.ivBack)
    public void onClick() {
        onBackPressed();
    }

    private class ImagePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return imageUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page view is also the key object returned by instantiateItem, so identity
            // comparison is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return createPage(container, position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        public View createPage(final ViewGroup container, int position) {
            TouchImageView tv;
            tv = new TouchImageView(container.getContext());
            tv.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // The stored URL goes through AppUtils.getImageUrl before loading, and iv_default
            // shows until the image arrives.
            String imageUrl = AppUtils.getImageUrl(false, imageUrls.get(position));
            ImageLoader2.loadWithPlaceholder(imageUrl, tv, R.drawable.iv_default);
            // The page is added at full size to the container. The same view is returned so that
            // destroyItem can remove it later.
            container.addView(tv, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return tv;
        }
    }

    private class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // The zero-based position is turned into a 1-based count, so the third page of five
            // reads "(3/5)".
            tvNum.setText("(" + (position + 1) + "/" + imageUrls.size() + ")");
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }
}
