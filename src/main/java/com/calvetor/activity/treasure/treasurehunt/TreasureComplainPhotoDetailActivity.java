/*
 * Shows a swipeable pager of images with a "(n/total)" counter. The list of image URLs and the
 * starting position come from the intent. Each page is a TouchImageView created when the pager
 * asks for it and removed when the pager drops it. Images load only when the paiComplain extra is
 * 1; otherwise each page is an empty image view.
 */
package com.calvetor.activity.treasure.treasurehunt;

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
import com.calvetor.utils.Logger;
import com.calvetor.view.ExtendedViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看大图
 */
public class TreasureComplainPhotoDetailActivity extends BaseActivity {

    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.viewPager)
    ExtendedViewPager viewPager;
    private List<String> imageUrls = new ArrayList<>();
    private int currentPos;
    private int complainType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_detail);
        ButterKnife.bind(this);
        setupViews();
    }

    private void setupViews() {


        Intent intent=getIntent();

        List<String>urls = intent.getStringArrayListExtra("imageUrls");
        // A missing or empty extra leaves imageUrls empty, and then the pager has no pages.
        if (urls !=null&&urls.size()>0){
            imageUrls.addAll(urls);
        }
        Logger.info(""+imageUrls.size()+"111");
        complainType=intent.getIntExtra("paiComplain",0);
        currentPos=intent.getIntExtra("currentPos",0);

        // The counter is one-based: currentPos 0 with three URLs shows "(1/3)".
        tvNum.setText("(" + (currentPos + 1) + "/" + imageUrls.size() + ")");
        viewPager.setAdapter(new PhotoPagerAdapter());
        // false jumps straight to the start page with no scroll animation.
        viewPager.setCurrentItem(currentPos, false);
        viewPager.setOnPageChangeListener(new PhotoPageChangeListener());
    }




    private class PhotoPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int i, float v, int i2) {

        }

        @Override
        public void onPageSelected(int position) {
            // The counter follows each page change, for example swiping to position 2 of 3 shows
            // "(3/3)".
            tvNum.setText("(" + (position + 1) + "/" + imageUrls.size() + ")");
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    }

    private class PhotoPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imageUrls.size();
        }

        public View createPage(ViewGroup container, int position) {
            TouchImageView tv = new TouchImageView(container.getContext());
            tv.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Only complainType 1 loads an image into the page, with iv_default as the
            // placeholder.
            if (complainType==1){
                ImageLoader2.loadWithPlaceholder(AppUtils.getImageUrl(false, imageUrls.get(position).toString()),
                        tv,
                        R.drawable.iv_default);
            }
            // The page adds itself to the container and is returned as the key object, which is
            // why isViewFromObject compares the two by identity.
            container.addView(tv, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return tv;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return createPage(container, position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The key object is the page view itself, so it can be removed from the container
            // directly.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return (view == o);
        }
    }

    @OnClick(R.id.ivBack)
    public void onClick() {

        onBackPressed();
    }
}
