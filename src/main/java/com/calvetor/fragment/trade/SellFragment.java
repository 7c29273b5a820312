/*
 * Hosts the sell screen's tabbed pages: a pager fed by a TabPagerAdapter built from a SellPageList
 * and the same tradeTitle strings the buy screen uses, with a sliding tab strip following it. The
 * base class takes the layout from getLayoutId. onCreateView binds the two view fields after the
 * base class returns its view, and onDestroyView unbinds them.
 */
package com.calvetor.fragment.trade;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.common_library.slidingTab.PagerSlidingTabStrip;
import com.calvetor.R;
import com.calvetor.adapter.TabPagerAdapter;
import com.calvetor.base.BaseFragment;
import com.calvetor.view.NoScrollViewPager;

public class SellFragment extends BaseFragment {

    @Bind(R.id.indicator_filter)
    PagerSlidingTabStrip indicatorFilter;
    @Bind(R.id.viewPager)
    NoScrollViewPager viewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sell;
    }

    @Override
    protected void initViews(View view) {
        SellPageList buyPageList = new SellPageList(this);
        String[] titles = context.getResources().getStringArray(R.array.tradeTitle);
        // The child fragment manager nests the pager's page fragments under this fragment, so they
        // are created and destroyed along with it.
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getChildFragmentManager(), buyPageList, titles);
        viewPager.setAdapter(tabPagerAdapter);
        // The adapter is attached first, so the pager already has its pages and titles when the
        // strip is given the pager.
        indicatorFilter.setViewPager(viewPager);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


}
