/*
 * Shows finished orders as three tabs over a pager whose pages come from
 * OrderFinishedFragmentList. onCreate sets the layout, binds the views and then builds the pager.
 * A tab click goes through onClick to selectTab, which marks that tab chosen and moves the pager
 * to the same index. Tab order and page order must therefore match.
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
 * 已完成订单列表.
 */
public class OrderFinishedActivity extends BaseActivity {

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
        // The layout must be set before binding, because binding looks the views up in it;
        // initViews reads the bound fields, so it has to come last.
        setContentView(R.layout.activity_order_finished);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        titleBar.setOnBackListener(this);
        OrderFinishedFragmentList fragmentList = new OrderFinishedFragmentList(this);
        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(adapter);
        // The screen opens on the middle tab, index 1, instead of the first.
        selectTab(1);
    }

    @Override
    public void onTitleBarLeftClick(TitleBar titleBar) {
        super.onTitleBarLeftClick(titleBar);
        // After the base class handles the left title-bar button, the activity closes itself.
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
     * Each case marks exactly one tab chosen and clears the other two. An index outside 0 to 2
     * changes no tab but is still passed to the pager. The false argument switches the page
     * without the scroll animation.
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
