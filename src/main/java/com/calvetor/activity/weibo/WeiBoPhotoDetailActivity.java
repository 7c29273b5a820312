/*
 * Shows a pager of zoomable images whose URLs and starting index come from the imageUrls and
 * currentPos intent extras. Each page builds a TouchImageView that loads its image with a
 * placeholder and attaches a save-on-long-press listener. A "(n/total)" label follows the selected
 * page.
 */
package com.calvetor.activity.weibo;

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
import com.calvetor.utils.SaveImageLongClickListener;
import com.calvetor.view.ExtendedViewPager;

import java.util.ArrayList;
import java.util.List;

public class WeiBoPhotoDetailActivity extends BaseActivity {
    @Bind(R.id.viewPager)
    ExtendedViewPager viewPager;
    @Bind(R.id.tv_num)
    TextView tvNum;

    private List<String> imageUrls = new ArrayList<>();
    private int currentPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_detail);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        List<String> strings = intent.getStringArrayListExtra("imageUrls");
        // A missing or empty extra leaves imageUrls empty and the pager has no pages. With the
        // default position, the label then reads "(1/0)".
        if (strings != null && strings.size() > 0) {
            imageUrls.addAll(strings);
        }
        currentPosition = intent.getIntExtra("currentPos", 0);
        // Positions are zero-based, so a label shows one more than the position; for example,
        // currentPos 2 with five URLs gives "(3/5)".
        tvNum.setText("(" + (currentPosition + 1) + "/" + imageUrls.size() + ")");
        viewPager.setAdapter(new PhotoPagerAdapter());
        viewPager.setCurrentItem(currentPosition, false);
        // The listener is attached after setCurrentItem, so the initial selection does not pass
        // through onPageSelected; the label set above covers it.
        viewPager.setOnPageChangeListener(new PhotoPageChangeListener());
    }

    @OnClick(R.id.ivBack)
    public void onClick() {
        onBackPressed();
    }

    private class PhotoPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return imageUrls.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Under the PagerAdapter contract, the created view itself is the page key, which
            // isViewFromObject matches by identity.
            return createPhotoView(container, position);
        }

        public View createPhotoView(ViewGroup container, int position) {
            TouchImageView touchImageView = new TouchImageView(container.getContext());
            touchImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            String imageUrl = imageUrls.get(position);
            // The same URL from getImageUrl(false, ...) is used for loading and for the long-press
            // save.
            ImageLoader2.loadWithPlaceholder(AppUtils.getImageUrl(false, imageUrl), touchImageView, R.drawable.iv_weibo_default);
            // The image view fills the page in both directions, and FIT_CENTER scales the image
            // inside it.
            container.addView(touchImageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            touchImageView.setOnLongClickListener(new SaveImageLongClickListener(activity, AppUtils.getImageUrl(false, imageUrl)));
            return touchImageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem added and returned as the key for this
            // position.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    private class PhotoPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Updates the label with the same one-based format used in initData.
            tvNum.setText("(" + (position + 1) + "/" + imageUrls.size() + ")");
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }
}
