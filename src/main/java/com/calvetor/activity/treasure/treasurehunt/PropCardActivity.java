/*
 * Shows pages of fragments from PropCardFragmentList in a NoScrollViewPager, switched by the
 * stvUnOverdue and stvUsed tabs. Taps reach onClick through the generated binder, which maps the
 * view id to index 0 or 1. selectTab marks that tab chosen, unmarks the other and moves the pager.
 * The title bar back action only finishes the activity.
 */
package com.calvetor.activity.treasure.treasurehunt;

import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.R;
import com.calvetor.adapter.FragmentListPagerAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.view.NoScrollViewPager;
import com.calvetor.view.SwitchTitleView;
import com.calvetor.view.TitleBar;

/**
 * 我的道具卡
 */
public class PropCardActivity extends BaseActivity {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.stv_unOverdue)
    SwitchTitleView stvUnOverdue;
    @Bind(R.id.viewPager)
    NoScrollViewPager viewPager;
    @Bind(R.id.stv_used)
    SwitchTitleView stvUsed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_propcard);
        ButterKnife.bind(this);
        // No starting tab is selected here, so neither tab is marked as chosen until the first
        // tap.
        initViews();
    }

    @Override
    public void onTitleBarLeftClick(TitleBar titleBar) {
        super.onTitleBarLeftClick(titleBar);
        finish();
    }

    public void initViews() {
        titleBar.setOnBackListener(this);
        PropCardFragmentList fragmentList = new PropCardFragmentList(this);
        // This adapter constructor takes no Bundle, so the fragments get no arguments from this
        // activity.
        FragmentListPagerAdapter pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(pagerAdapter);
    }

    @OnClick({R.id.stv_unOverdue, R.id.stv_used})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.stv_unOverdue:
                selectTab(0);
                break;
            case R.id.stv_used:
                selectTab(1);
                break;
        }
    }

    /**
     * Only positions 0 and 1 have an effect; any other value leaves the tabs and the pager
     * unchanged.
     */
    private void selectTab(int position) {
        switch (position) {
            case 0:
                stvUnOverdue.setChooseStatue(true);
                stvUsed.setChooseStatue(false);
                viewPager.setCurrentItem(0);
                break;
            case 1:
                stvUnOverdue.setChooseStatue(false);
                stvUsed.setChooseStatue(true);
                viewPager.setCurrentItem(1);
                break;
        }
    }
}
