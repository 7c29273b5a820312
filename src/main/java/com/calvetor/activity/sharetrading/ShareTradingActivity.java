/*
 * Hosts the deposit and withdrawal order pages in a pager that follows a two-button radio group,
 * and opens the order search screen in the mode given by isDraw. onCreate binds the views,
 * attaches the checked-change listener, then fills the pager. switchFragment restyles the tabs and
 * moves the pager to the chosen page.
 */
package com.calvetor.activity.sharetrading;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.R;
import com.calvetor.adapter.FragmentListPagerAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.view.NoScrollViewPager;

public class ShareTradingActivity extends BaseActivity {


    @Bind(R.id.viewPager)
    NoScrollViewPager viewPager;
    @Bind(R.id.ivBack)
    ImageView mIvBack;
    @Bind(R.id.rbtnDeposit)
    RadioButton mRbtnDeposit;
    @Bind(R.id.rbtnDraw)
    RadioButton mRbtnDraw;
    @Bind(R.id.radioGroup)
    RadioGroup mRadioGroup;
    @Bind(R.id.btnSearch)
    Button mBtnSearch;
    /**
     * Package-visible and sent as the isDraw extra when search opens; this class does not assign
     * it anywhere besides this initializer.
     */
    boolean isDraw = false;
    /**
     * Built with this activity during field initialization and attached to the radio group in
     * initRadioGroup.
     */
    private RadioGroup.OnCheckedChangeListener checkedListener = new ShareTradingCheckedListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_trading);
        ButterKnife.bind(this);
        initRadioGroup();
        initViewPager();
    }

    private void initRadioGroup() {
        mRadioGroup.setOnCheckedChangeListener(checkedListener);

    }

    private void initViewPager() {
        ShareTradingFragmentList shareTradingFragmentList = new ShareTradingFragmentList(this);
        FragmentListPagerAdapter fragmentListPagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), shareTradingFragmentList);
        viewPager.setAdapter(fragmentListPagerAdapter);
    }

    /**
     * Index 0 styles deposit as the selected tab and 1 styles withdrawal; any other index keeps
     * the current styling but is still passed to the pager.
     */
    void switchFragment(int index) {
        switch (index) {
            case 0:
                mRbtnDeposit.setTextColor(getResources().getColor(R.color.white));
                mRbtnDeposit.setBackgroundResource(R.drawable.layer_left_corners_yellow_bg2);
                mRbtnDraw.setTextColor(getResources().getColor(R.color.tab_text_sel));
                mRbtnDraw.setBackgroundResource(R.drawable.layer_right_corners_white_bg2);
                break;
            case 1:
                mRbtnDeposit.setTextColor(getResources().getColor(R.color.tab_text_sel));
                mRbtnDeposit.setBackgroundResource(R.drawable.layer_left_corners_white_bg2);
                mRbtnDraw.setTextColor(getResources().getColor(R.color.white));
                mRbtnDraw.setBackgroundResource(R.drawable.layer_right_corners_yellow_bg);
                break;
        }

        // Passing false jumps straight to the page with no scroll animation.
        viewPager.setCurrentItem(index, false);
    }

    @OnClick({R.id.ivBack, R.id.btnSearch})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.btnSearch:
                Intent intent = new Intent(context, OrderSearchActivity.class);
                // OrderSearchActivity reads this extra once when it is created, so the mode stays
                // fixed for that search screen.
                intent.putExtra("isDraw", isDraw);
                startActivity(intent);
                break;
        }
    }
}
