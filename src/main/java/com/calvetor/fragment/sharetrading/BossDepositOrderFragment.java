/*
 * Shows a boss's deposit orders on a two-page pager with processing and completed tabs, under a
 * header that holds a fee rate from the cached boss info. Views are bound in onCreateView and
 * released in onDestroyView, but the pager adapter is built only in lazyLoad, which then selects
 * the first tab. selectTab keeps the tab titles, the header and the current page in step. The
 * modify button opens the transaction settings screen.
 */
package com.calvetor.fragment.sharetrading;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class BossDepositOrderFragment extends BaseFragment {
    @Bind(R.id.viewPager)
    NoScrollViewPager viewPager;
    @Bind(R.id.tv_rateType)
    TextView tvRateType;
    @Bind(R.id.tv_feeRate)
    TextView tvFeeRate;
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
        // The adapter receives the page list and a bundle with the order type and a cache key for
        // the deposit pages.
        DepositOrderPagerFragments pagerFragments = new DepositOrderPagerFragments(this);
        Bundle bundle = new Bundle();
        bundle.putString("orderType", "pigame");
        bundle.putString("depositCache", "ShARE_TRADING_DEPOSIT_BOSS_ORDER_PROCESS");
        FragmentListPagerAdapter pagerAdapter = new FragmentListPagerAdapter(getChildFragmentManager(), pagerFragments, bundle);
        viewPager.setAdapter(pagerAdapter);
        // Runs after setAdapter, so the header and the first page are set once the pages exist.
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
     * The tab index doubles as the refreshFeeRate type, so the completed tab shows the draw rate.
     * Any other index changes no title or header and only moves the pager.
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
        // false switches off the page-change animation.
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
        // Reread from the cache on each tab switch. If it is null, both labels keep their previous
        // text.
        QueryBossDetailInfo info = UserCache.getBossInfo();
        if (info != null) {
            if (type == 0) {
                tvRateType.setText(R.string.shareDepositRate);
                try {
                    // The catch covers a failing read of info.data and blanks the rate. Otherwise
                    // a value of 1.5 reads as 1.5%.
                    tvFeeRate.setText(info.data.depositRate + "%");
                } catch (Exception e) {
                    tvFeeRate.setText("");
                }
            } else {
                // Any type other than 0 reaches this branch.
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
