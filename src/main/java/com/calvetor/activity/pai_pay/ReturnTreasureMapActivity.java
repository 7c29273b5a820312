/*
 * Shows a two-page pager switched by two tabs, merchant and user. onCreate inflates the layout,
 * binds the views and then builds the adapter in initViews. A tap on either tab goes through
 * onClick, then to selectTab, which sets both tab indicators and the pager page together so they
 * stay consistent.
 */
package com.calvetor.activity.pai_pay;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.R;
import com.calvetor.adapter.FragmentListPagerAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.view.NoScrollViewPager;
import com.calvetor.view.SwitchTitleView;
import com.calvetor.view.TitleBar;

public class ReturnTreasureMapActivity extends BaseActivity {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.tv_returnTips)
    TextView tvReturnTips;
    @Bind(R.id.stv_merchant)
    SwitchTitleView stvMerchant;
    @Bind(R.id.stv_user)
    SwitchTitleView stvUser;
    @Bind(R.id.viewPager)
    NoScrollViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_treausre_map);
        // Views must be bound before initViews, which uses viewPager and titleBar.
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    public void onTitleBarLeftClick(TitleBar titleBar) {
        super.onTitleBarLeftClick(titleBar);
        finish();
    }

    /**
     * Builds the pager adapter and sets the back listener.
     */
    public void initViews() {
        // The fragment list is built from this activity; its order defines which fragment sits at
        // pager page 0 and which at page 1.
        ReturnTreasureMapFragmentList fragmentList = new ReturnTreasureMapFragmentList(this);
        FragmentListPagerAdapter fragmentListPagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(fragmentListPagerAdapter);
        // Registering the activity as back listener routes the title bar's left button to
        // onTitleBarLeftClick, which closes the screen.
        titleBar.setOnBackListener(this);
    }

    @OnClick({R.id.stv_merchant, R.id.stv_user})
    public void onClick(View view) {
        // The mapping is reversed against screen order: stv_merchant opens page 1 and stv_user
        // opens page 0. Ids other than these two do nothing.
        switch (view.getId()) {
            case R.id.stv_merchant:
                selectTab(1);
                break;
            case R.id.stv_user:
                selectTab(0);
                break;
        }
    }

    /**
     * Example: selectTab(0) unmarks the merchant tab, marks the user tab and shows page 0. Any
     * index other than 0 or 1 changes nothing.
     */
    private void selectTab(int index) {
        switch (index) {
            case 0:
                stvMerchant.setChooseStatue(false);
                stvUser.setChooseStatue(true);
                viewPager.setCurrentItem(0);
                break;
            case 1:
                stvMerchant.setChooseStatue(true);
                stvUser.setChooseStatue(false);
                viewPager.setCurrentItem(1);
                break;
        }
    }
}
