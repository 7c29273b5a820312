/*
 * Hosts two pages of AR exploration lists behind a pair of title tabs, plus two action entries.
 * Tab taps go through onClick to selectTab, which marks one title as chosen and moves the pager to
 * the same index. The treasure button opens one of two address-picking screens depending on
 * AppUtils.getIpArea(). Views are bound by ButterKnife in onCreateView and unbound in
 * onDestroyView.
 */
package com.calvetor.fragment.ar;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.R;
import com.calvetor.activity.ar.amap.SelectTreasureAddressAMapActivity;
import com.calvetor.activity.ar.google.SelectTreasureAddressGoogleActivity;
import com.calvetor.adapter.FragmentListPagerAdapter;
import com.calvetor.base.BaseFragment;
import com.calvetor.utils.AppUtils;
import com.calvetor.view.NoScrollViewPager;
import com.calvetor.view.SwitchTitleView;

public class ArExploreHideFragment extends BaseFragment {
    @Bind(R.id.btnTreasure)
    Button btnTreasure;
    @Bind(R.id.stvFinish)
    SwitchTitleView stvFinish;
    @Bind(R.id.stvUnFinish)
    SwitchTitleView stvUnFinish;
    @Bind(R.id.viewPager)
    NoScrollViewPager viewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ar_explore_hide_amap;
    }

    @Override
    protected void initViews(View contentView) {
        initViewPager();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @Bind fields and the @OnClick handler to the view that the base class built.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * One handler serves all four ids, and the binder's listeners route here. Clicks from any
     * other id do nothing.
     */
    @OnClick({R.id.stvUnFinish, R.id.stvFinish, R.id.btnTreasure, R.id.ll_goPaiAndAr})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.stvUnFinish:
                selectTab(0);
                return;
            case R.id.stvFinish:
                selectTab(1);
                return;
            case R.id.btnTreasure:
                // An area value of 1 opens the AMap-based picker; any other value opens the
                // Google-based one.
                if (AppUtils.getIpArea() == 1) {
                    startActivity(new Intent(this.context, SelectTreasureAddressAMapActivity.class));
                    return;
                } else {
                    startActivity(new Intent(this.context, SelectTreasureAddressGoogleActivity.class));
                    return;
                }
            case R.id.ll_goPaiAndAr:
                AppUtils.startYoyoPai(getActivity(), new ArExploreHideCancelListener(this));
                return;
            default:
                return;
        }
    }

    private void initViewPager() {
        // The child fragment manager nests the page fragments under this fragment.
        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(getChildFragmentManager(), new ArExploreFragmentList(this));
        this.viewPager.setAdapter(adapter);
    }

    private void selectTab(int index) {
        // An index other than 0 or 1 leaves both titles unchanged but is still passed to the
        // pager.
        switch (index) {
            case 0:
                this.stvUnFinish.setChooseStatue(true);
                this.stvFinish.setChooseStatue(false);
                break;
            case 1:
                this.stvUnFinish.setChooseStatue(false);
                this.stvFinish.setChooseStatue(true);
                break;
        }
        // Passing false switches pages without the scroll animation.
        this.viewPager.setCurrentItem(index, false);
    }
}
