/*
 * Hosts deposit and withdraw order pages in a pager switched by two title tabs. initViews builds
 * the pager from a page list and one shared argument bundle and opens page 0; tab clicks go
 * through selectTab, which sets both tab states and moves the pager.
 */
package com.calvetor.fragment.myorder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.R;
import com.calvetor.adapter.FragmentListPagerAdapter;
import com.calvetor.base.BaseFragment;
import com.calvetor.view.NoScrollViewPager;
import com.calvetor.view.SwitchTitleView;

/**
 * 订单（已完成），分存入和提现两页
 **/
public class ShareTradingOrderFinishFragment extends BaseFragment {

    @Bind(R.id.stv_deposit)
    SwitchTitleView stvDeposit;
    @Bind(R.id.stv_withdraw)
    SwitchTitleView stvWithdraw;
    @Bind(R.id.viewPager)
    NoScrollViewPager viewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_share_trading_order;
    }

    @Override
    protected void initViews(View view) {
        // The pager and its first tab are set up here. Tab title states are changed only through selectTab.
        initViewPager();
    }

    private void initViewPager() {
        ShareTradingFinishPagerList fragmentList = new ShareTradingFinishPagerList(this);
        Bundle bundle = new Bundle();
        // orderType and withdrawCache are the argument keys DrawOrderUnFinishFragment reads in
        // initRequest; orderType order is not pigame, so a page built with these arguments would
        // use isPigame false.
        bundle.putString("orderType", "order");
        //存储存入记录
        bundle.putString("depositCache", "ShARE_TRADING_DEPOSIT_ORDER_COMPLETED");
        //存储提现记录
        bundle.putString("withdrawCache", "ShARE_TRADING_WITHDRAW_ORDER_COMPLETED");
        // The pages are held by the child fragment manager, which ties them to this fragment
        // rather than to the activity.
        FragmentListPagerAdapter pagerAdapter = new FragmentListPagerAdapter(getChildFragmentManager(), fragmentList, bundle);
        viewPager.setAdapter(pagerAdapter);
        selectTab(0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @OnClick({R.id.stv_deposit, R.id.stv_withdraw})
    public void onClick(View view) {
        // Only the two tab ids are handled; any other view id is ignored.
        switch (view.getId()) {
            case R.id.stv_deposit:
                selectTab(0);
                break;
            case R.id.stv_withdraw:
                selectTab(1);
                break;
        }
    }

    /**
     * Each branch sets both tab states, so exactly one tab shows as chosen; a position other than
     * 0 or 1 changes nothing.
     */
    private void selectTab(int position) {
        switch (position) {
            case 0:
                stvDeposit.setChooseStatue(true);
                stvWithdraw.setChooseStatue(false);
                viewPager.setCurrentItem(0, false);
                break;
            case 1:
                stvDeposit.setChooseStatue(false);
                stvWithdraw.setChooseStatue(true);
                viewPager.setCurrentItem(1, false);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

}
