/*
 * Hosts two pages of hero-post lists in a pager and switches between them with two title tabs,
 * keeping the pressed tab marked as chosen and the other unmarked.
 */
package com.calvetor.fragment.heropost;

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

public class ReceiveheroPost extends BaseFragment {
    @Bind(R.id.stv_unExplore)
    SwitchTitleView stvUnExplore;
    @Bind(R.id.stv_explore)
    SwitchTitleView stvExplore;
    @Bind(R.id.viewPager)
    NoScrollViewPager viewPager;

    @Override
    protected void initViews(View v) {
        HeroPostFragmentList fragmentList = new HeroPostFragmentList(ReceiveheroPost.this);
        // Pages are added through the child fragment manager, so they live inside this fragment's
        // lifecycle.
        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(getChildFragmentManager(), fragmentList);
        viewPager.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myheropost;
    }

    /**
     * Empty body: a call to it on this fragment shows nothing.
     */
    public void showLoadingDialog() {
    }


    @OnClick({R.id.stv_unExplore, R.id.stv_explore})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.stv_unExplore:
                selectTab(0);
                break;
            case R.id.stv_explore:
                selectTab(1);
                break;
        }
    }

    private void selectTab(int position) {
        // Sets both tabs on every switch, so one is marked at a time; e.g. position 1 unmarks the
        // first tab, marks the second and shows page 1. Other positions change nothing.
        switch (position) {
            case 0:
                stvUnExplore.setChooseStatue(true);
                stvExplore.setChooseStatue(false);
                viewPager.setCurrentItem(0);
                break;
            case 1:
                stvUnExplore.setChooseStatue(false);
                stvExplore.setChooseStatue(true);
                viewPager.setCurrentItem(1);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the tab and pager fields and the tab click listeners; onDestroyView releases them.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
