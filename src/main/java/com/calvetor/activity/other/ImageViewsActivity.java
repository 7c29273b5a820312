/*
 * Shows a list of image paths passed in "imgPathList" in a pager, with a counter, opening at the
 * page given by "position". The adapter and the page listener are given this activity, and the
 * button goes back.
 */
package com.calvetor.activity.other;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.R;
import com.calvetor.base.BaseActivity;

import java.util.ArrayList;

/**
 * 查看图片
 */
public class ImageViewsActivity extends BaseActivity {

    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.vp_img)
    ViewPager vpImg;
    ArrayList<String> imgPaths;
    PagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before the layout is set; the extra must be present, because size() is called on
        // the list below.
        imgPaths=getIntent().getStringArrayListExtra("imgPathList");
        setContentView(R.layout.activity_imageviews);
        ButterKnife.bind(this);
        initViews();
        tvNum.setText("1/"+imgPaths.size());
        int po=getIntent().getIntExtra("position",0);
        // Only a positive position moves the pager, without animation; 0 keeps the first page. The
        // adapter is set in initViews before this runs.
        if(po>0)
            vpImg.setCurrentItem(po,false);

    }

    void initViews() {
        adapter = new ImageViewPagerAdapter(this);

        // The page listener is attached before the adapter is set, so it is already in place when
        // the pager gets its pages.
        vpImg.setOnPageChangeListener(new ImageViewPageChangeListener(this));
        vpImg.setAdapter(adapter);
    }


    @OnClick(R.id.button1)
    public void onClick() {
        // Goes through the normal back handling rather than calling finish directly.
        onBackPressed();
    }
}
