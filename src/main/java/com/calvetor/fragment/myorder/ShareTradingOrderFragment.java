/*
 * Shows in-progress share trading orders as a two-page pager, with deposits on page 0 and
 * withdrawals on page 1. Two tab views choose the page. The fragment binds its views after the
 * base class creates the view and unbinds them when the view is destroyed. The starting page comes
 * from the fromIndex argument, and each tab tap goes through onClick to switchTab.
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
import com.calvetor.utils.Logger;
import com.calvetor.view.NoScrollViewPager;
import com.calvetor.view.SwitchTitleView;

import java.util.ArrayList;

public class ShareTradingOrderFragment extends BaseFragment {
    @Bind(R.id.stv_deposit)
    SwitchTitleView stvDeposit;
    @Bind(R.id.stv_withdraw)
    SwitchTitleView stvWithdraw;
    @Bind(R.id.viewPager)
    NoScrollViewPager viewPager;
    /**
     * Keeps 0 when there are no arguments, which makes the deposit tab the starting page.
     */
    private int fromIndex;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_share_trading_order;
    }

    @Override
    protected void initViews(View view) {
        initViewPager();
    }

    private void initViewPager() {
        // The page order fixes the indices switchTab uses: 0 deposit, 1 withdraw.
        ArrayList<BaseFragment> fragments = new ShareTradingPagerList(this);

        // A missing fromIndex key also reads as 0.
        Bundle args = getArguments();
        if(args!=null){
            fromIndex = args.getInt("fromIndex",0);
            Logger.fatal("fromIndex"+ fromIndex);
        }
        // Gives the adapter one shared bundle of settings: an order type and separate cache keys
        // for the deposit page and the withdraw page.
        Bundle bundle = new Bundle();
        bundle.putString("orderType","order");
        bundle.putString("depositCache","ShARE_TRADING_DEPOSIT_ORDER_PROCESS");
        bundle.putString("withdrawCache","ShARE_TRADING_WITHDRAW_ORDER_PROCESS");
        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(getChildFragmentManager(), fragments, bundle);
        viewPager.setAdapter(adapter);
        // Only 21 opens the withdraw tab; every other value, for example 0 or 20, opens deposit.
        switch (fromIndex) {
            case 21:
                switchTab(1);
                break;
            default:
                switchTab(0);
                break;
        }
    }


    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                       Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The bound fields stay null until this call, so bind must come after the base class has
        // returned the view.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after the super call releases the view fields once the view hierarchy is gone.
        ButterKnife.unbind(this);
    }

    /**
     * Tab ids map to page indices that match the pager order: deposit to 0, withdraw to 1.
     */
    @OnClick({R.id.stv_deposit, R.id.stv_withdraw})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.stv_deposit:
                switchTab(0);
                break;
            case R.id.stv_withdraw:
                switchTab(1);
                break;
        }
    }

    /**
     * Highlights one tab, clears the other, and moves the pager without animation; indices other
     * than 0 and 1 change nothing.
     */
    private void switchTab(int index) {
        switch (index) {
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
}
