/*
 * Detail screen with two pager pages, not-returned and returned, chosen by two tabs. onCreate
 * binds the views before initViews. initViews reads the caller's intent extras and passes id and
 * status to the pager adapter in a Bundle together with the fragment list. Taps on a tab are
 * routed through selectTab, which sets both indicators and the page at once.
 */
package com.calvetor.activity.pai_pay;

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

public class ReturnTreasureMapDetailActivity extends BaseActivity {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.stv_UnReturn)
    SwitchTitleView stvUnReturn;
    @Bind(R.id.stv_Return)
    SwitchTitleView stvReturn;
    @Bind(R.id.viewPager)
    NoScrollViewPager viewPager;
    /**
     * Extra "user" from the launching intent, or 0 when it is absent.
     */
    int userType;
    /**
     * Extra "id" from the launching intent, or 0 when it is absent; it is copied into the adapter
     * bundle.
     */
    int itemId;
    /**
     * Extra "status" from the launching intent, or 0 when it is absent; it is copied into the
     * adapter bundle.
     */
    int status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_treausre_map_detail);
        // Views must be bound before initViews, which uses titleBar and viewPager.
        ButterKnife.bind(this);
        initViews();
    }

    public void initViews() {
        userType = getIntent().getIntExtra("user", 0);
        titleBar.setOnBackListener(this);
        ReturnTreasureMapDetailFragmentList fragmentList = new ReturnTreasureMapDetailFragmentList(this);
        itemId = getIntent().getIntExtra("id", 0);
        status = getIntent().getIntExtra("status", 0);
        // The bundle is passed to the adapter with the same "id" and "status" keys the intent
        // used, so the values move on unchanged.
        Bundle bundle = new Bundle();
        bundle.putInt("id", itemId);
        bundle.putInt("status", status);
        FragmentListPagerAdapter fragmentListPagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragmentList, bundle);
        viewPager.setAdapter(fragmentListPagerAdapter);
    }

    @Override
    public void onTitleBarLeftClick(TitleBar titleBar) {
        super.onTitleBarLeftClick(titleBar);
        finish();
    }

    @OnClick({R.id.stv_UnReturn, R.id.stv_Return})
    public void onClick(View view) {
        // stv_UnReturn maps to page 0 and stv_Return to page 1; any other id is ignored.
        switch (view.getId()) {
            case R.id.stv_UnReturn:
                selectTab(0);
                break;
            case R.id.stv_Return:
                selectTab(1);
                break;
        }
    }

    /**
     * Example: selectTab(1) marks stv_Return, unmarks stv_UnReturn and shows page 1. Indexes other
     * than 0 and 1 change nothing.
     */
    private void selectTab(int index) {
        switch (index) {
            case 0:
                stvUnReturn.setChooseStatue(true);
                stvReturn.setChooseStatue(false);
                viewPager.setCurrentItem(0);
                break;
            case 1:
                stvUnReturn.setChooseStatue(false);
                stvReturn.setChooseStatue(true);
                viewPager.setCurrentItem(1);
                break;
        }
    }
}
