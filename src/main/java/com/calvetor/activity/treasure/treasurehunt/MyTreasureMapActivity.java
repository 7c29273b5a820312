/*
 * Hosts a pager of fragments from MyTreasureFragmentList with three SwitchTitleView tabs above it.
 * initViews passes the intent's latitude, longitude and place name, plus a flag chosen by
 * AppUtils.getIpArea(), to the pager adapter. onCreate then picks the starting tab from the
 * "whichTag" extra by simulating a click, which goes through onClick to selectTab. Leaving by the
 * title bar or the back key posts a TurnEvent on EventBus before finishing: 50 when getIpArea() is
 * 1, otherwise 52.
 */
package com.calvetor.activity.treasure.treasurehunt;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.R;
import com.calvetor.adapter.FragmentListPagerAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.event.TurnEvent;
import com.calvetor.utils.AppUtils;
import com.calvetor.view.NoScrollViewPager;
import com.calvetor.view.SwitchTitleView;
import com.calvetor.view.TitleBar;

import de.greenrobot.event.EventBus;

/**
 * 我的寻宝记 地图
 */
public class MyTreasureMapActivity extends BaseActivity {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.stv_alreadyUnlocked)
    SwitchTitleView stvAlreadyUnlocked;
    @Bind(R.id.stv_NotUnlocked)
    SwitchTitleView stvNotUnlocked;
    @Bind(R.id.stv_Finish)
    SwitchTitleView stvFinish;
    @Bind(R.id.viewPager)
    NoScrollViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mytreasure_map);
        ButterKnife.bind(this);
        initViews();

        // The default -1, or any value other than 1 to 3, selects no tab, so no tab is marked as
        // chosen by this code.
        int whichTag = getIntent().getIntExtra("whichTag", -1);
        switch (whichTag) {
            case 1:
                // performClick goes through the listener the binder installed, so it must come
                // after ButterKnife.bind and behaves like a real tap.
                stvAlreadyUnlocked.performClick();
                break;
            case 2:
                stvNotUnlocked.performClick();
                break;
            case 3:
                stvFinish.performClick();
                break;
        }
    }

    @Override
    public void onTitleBarLeftClick(TitleBar titleBar) {
        super.onTitleBarLeftClick(titleBar);
        // The same getIpArea test that sets the bundle flag in initViews picks the event code here
        // and in onKeyDown.
        if (AppUtils.getIpArea() == 1) {
            EventBus.getDefault().post(new TurnEvent(50));
        } else {
            EventBus.getDefault().post(new TurnEvent(52));
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //判断按键值
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            //退出事件
            if (AppUtils.getIpArea() == 1) {
                EventBus.getDefault().post(new TurnEvent(50));
            } else {
                EventBus.getDefault().post(new TurnEvent(52));
            }
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    public void initViews() {
        // Missing extras give 0 for both coordinates and null for the place name, and these are
        // passed on unchanged.
        double latitude = getIntent().getDoubleExtra("latitude", 0);
        double longitude = getIntent().getDoubleExtra("longitude", 0);
        String mPlaceName = getIntent().getStringExtra("mPlaceName");
        titleBar.setOnBackListener(this);
        MyTreasureFragmentList fragmentList = new MyTreasureFragmentList(this);
        Bundle bundle = new Bundle();
        bundle.putDouble("latitude", latitude);
        bundle.putDouble("longitude", longitude);
        bundle.putString("mPlaceName", mPlaceName);
        // The flag is 1 when getIpArea() is 1 and 2 otherwise.
        if (AppUtils.getIpArea() == 1) {
            bundle.putInt("isGoogleOrAmap", 1);
        } else {
            bundle.putInt("isGoogleOrAmap", 2);
        }
        FragmentListPagerAdapter pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragmentList, bundle);
        viewPager.setAdapter(pagerAdapter);
    }

    @OnClick({R.id.stv_alreadyUnlocked, R.id.stv_NotUnlocked, R.id.stv_Finish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.stv_alreadyUnlocked:
                selectTab(0);
                break;
            case R.id.stv_NotUnlocked:
                selectTab(1);
                break;
            case R.id.stv_Finish:
                selectTab(2);
                break;
        }
    }

    /**
     * Marks exactly one tab as chosen and moves the pager to the same index. Positions other than
     * 0 to 2 change nothing.
     */
    private void selectTab(int position) {
        switch (position) {
            case 0:
                stvAlreadyUnlocked.setChooseStatue(true);
                stvNotUnlocked.setChooseStatue(false);
                stvFinish.setChooseStatue(false);
                viewPager.setCurrentItem(0);
                break;
            case 1:
                stvNotUnlocked.setChooseStatue(true);
                stvAlreadyUnlocked.setChooseStatue(false);
                stvFinish.setChooseStatue(false);
                viewPager.setCurrentItem(1);
                break;
            case 2:
                stvNotUnlocked.setChooseStatue(false);
                stvAlreadyUnlocked.setChooseStatue(false);
                stvFinish.setChooseStatue(true);
                viewPager.setCurrentItem(2);
                break;
        }
    }
}
