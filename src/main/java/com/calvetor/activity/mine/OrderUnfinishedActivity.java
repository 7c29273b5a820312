/*
 * Shows unfinished orders as three tabs over a pager built from OrderUnfinishedFragmentList. The
 * caller's intent may carry an int "fromIndex", which is passed to the adapter and also picks the
 * starting tab. After that, tab clicks go through onClick to selectTab, which marks one tab chosen
 * and moves the pager to the same index, so tab order and page order must match.
 */
package com.calvetor.activity.mine;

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
 * 未完成订单列表.
 */
public class OrderUnfinishedActivity extends BaseActivity {

    @Bind(R.id.titleBar)
    TitleBar titleBar;

    @Bind(R.id.stvPaiExchange)
    SwitchTitleView stvPaiExchange;

    @Bind(R.id.stvShareTrading)
    SwitchTitleView stvShareTrading;

    @Bind(R.id.stvAppeals)
    SwitchTitleView stvAppeals;

    @Bind(R.id.viewPager)
    NoScrollViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding needs the views of this layout, and initViews needs the bound fields, so these
        // three steps must stay in this order.
        setContentView(R.layout.activity_order_unfinished);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        // A missing extra yields 0, which falls to the default case below and so opens tab 1.
        int fromIndex = getIntent().getIntExtra("fromIndex", 0);
        titleBar.setOnBackListener(this);
        OrderUnfinishedFragmentList fragmentList = new OrderUnfinishedFragmentList(this);
        // The same value is handed to the adapter in a bundle of its own.
        Bundle extras = new Bundle();
        extras.putInt("fromIndex", fromIndex);
        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragmentList, extras);
        viewPager.setAdapter(adapter);
        // For example, fromIndex 23 opens tab 0, while 20, 21, 0 or any other value opens tab 1.
        // No value opens tab 2 at start.
        switch (fromIndex) {
            case 23:
                selectTab(0);
                break;
            case 20:
            case 21:
            default:
                selectTab(1);
                break;
        }
    }

    @Override
    public void onTitleBarLeftClick(TitleBar titleBar) {
        super.onTitleBarLeftClick(titleBar);
        finish();
    }


    @OnClick({R.id.stvPaiExchange, R.id.stvShareTrading, R.id.stvAppeals})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.stvPaiExchange:
                selectTab(0);
                break;
            case R.id.stvShareTrading:
                selectTab(1);
                break;
            case R.id.stvAppeals:
                selectTab(2);
                break;
        }
    }

    /**
     * Exactly one tab is set chosen and the other two are cleared. An index outside 0 to 2 leaves
     * the tabs as they were but still goes to the pager. Passing false jumps to the page without
     * the scroll animation.
     */
    private void selectTab(int index) {
        switch (index) {
            case 0:
                stvPaiExchange.setChooseStatue(true);
                stvShareTrading.setChooseStatue(false);
                stvAppeals.setChooseStatue(false);
                break;
            case 1:
                stvPaiExchange.setChooseStatue(false);
                stvShareTrading.setChooseStatue(true);
                stvAppeals.setChooseStatue(false);
                break;
            case 2:
                stvPaiExchange.setChooseStatue(false);
                stvShareTrading.setChooseStatue(false);
                stvAppeals.setChooseStatue(true);
                break;
        }
        viewPager.setCurrentItem(index, false);
    }
}
