/*
 * Shows a boss's withdrawal orders on a two-page pager with processing and completed tabs, under a
 * header that holds a fee rate from the cached boss info. Views bind in onCreateView and are
 * released in onDestroyView, and only lazyLoad builds the pager adapter, after which it selects
 * the first tab. selectTab moves the tab titles, the header and the page together. The modify
 * button opens the transaction settings screen.
 */
package com.calvetor.fragment.sharetrading;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.R;
import com.calvetor.activity.sharetrading.ShareTransactionSettingActivity;
import com.calvetor.adapter.FragmentListPagerAdapter;
import com.calvetor.base.BaseFragment;
import com.calvetor.entitys.sharetransaction.QueryBossDetailInfo;
import com.calvetor.utils.UserCache;
import com.calvetor.view.NoScrollViewPager;
import com.calvetor.view.SwitchTitleView;

public class BossDrawOrderFragment extends BaseFragment {
    @Bind(R.id.viewPager)
    NoScrollViewPager viewPager;
    @Bind(R.id.tv_rateType)
    TextView tvRateType;
    @Bind(R.id.tv_feeRate)
    TextView tvFeeRate;
    @Bind(R.id.btn_modify)
    Button btnModify;
    @Bind(R.id.stvProcessing)
    SwitchTitleView mStvProcessing;
    @Bind(R.id.stvCompleted)
    SwitchTitleView mStvCompleted;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_share_trading_boss_order;
    }

    @Override
    protected void initViews(View view) {

    }

    private void initViewPager() {
        // Same layout as the deposit-order screen, but the page list is the draw-order set and the
        // bundle's cache key is stored under withdrawCache.
        DrawOrderPagerFragments pagerFragments = new DrawOrderPagerFragments(this);
        Bundle bundle = new Bundle();
        bundle.putString("orderType", "pigame");
        bundle.putString("withdrawCache", "ShARE_TRADING_WITHDRAW_BOSS_ORDER_COMPLETED");
        FragmentListPagerAdapter pagerAdapter = new FragmentListPagerAdapter(getChildFragmentManager(), pagerFragments, bundle);
        viewPager.setAdapter(pagerAdapter);
        // Called after setAdapter, so the first page exists when the pager is moved to it.
        selectTab(0);
    }

    @OnClick({R.id.stvProcessing, R.id.stvCompleted, R.id.btn_modify})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_modify:
                startActivity(new Intent(context, ShareTransactionSettingActivity.class));
                break;
            case R.id.stvProcessing:
                selectTab(0);
                break;
            case R.id.stvCompleted:
                selectTab(1);
                break;
        }
    }

    /**
     * The index is passed on as the refreshFeeRate type, so tab 0 shows the deposit rate and tab 1
     * the draw rate. Other indexes touch neither the titles nor the header.
     */
    private void selectTab(int index) {
        switch (index) {
            case 0:
                mStvProcessing.setChooseStatue(true);
                mStvCompleted.setChooseStatue(false);
                refreshFeeRate(0);
                break;
            case 1:
                mStvProcessing.setChooseStatue(false);
                mStvCompleted.setChooseStatue(true);
                refreshFeeRate(1);
                break;
        }
        // false skips the page-change animation.
        viewPager.setCurrentItem(index, false);
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        initViewPager();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * 根据当前选中标题更新上半部分
     *
     * @param type 0：押金，1：提现
     */
    public void refreshFeeRate(int type) {
        // Fetched from the cache on every switch. A null result leaves both labels unchanged.
        QueryBossDetailInfo info = UserCache.getBossInfo();
        if (info != null) {
            if (type == 0) {
                tvRateType.setText(R.string.shareDepositRate);
                try {
                    // A failing read of info.data is caught and blanks the rate. Otherwise the
                    // value is shown followed by a percent sign.
                    tvFeeRate.setText(info.data.depositRate + "%");
                } catch (Exception e) {
                    tvFeeRate.setText("");
                }
            } else {
                // Reached by every type except 0.
                tvRateType.setText(R.string.shareDrawRate);
                try {
                    tvFeeRate.setText(info.data.drawRate + "%");
                } catch (Exception e) {
                    tvFeeRate.setText("");
                }
            }
        }
    }
}
