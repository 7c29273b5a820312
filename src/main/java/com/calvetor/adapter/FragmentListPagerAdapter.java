/*
 * Serves a fixed list of fragments to a ViewPager in list order. When a bundle is given, every
 * fragment receives that same bundle as its arguments whenever the pager requests it.
 */
package com.calvetor.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.calvetor.base.BaseFragment;

import java.util.List;

public class FragmentListPagerAdapter extends FragmentPagerAdapter {

    private List<BaseFragment> fragments;

    private Bundle arguments;

    public FragmentListPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    public FragmentListPagerAdapter(FragmentManager fm, List<BaseFragment> fragments, Bundle bundle) {
        super(fm);
        this.fragments = fragments;
        this.arguments = bundle;
    }

    @Override
    public Fragment getItem(int position) {
        // The instance comes straight from the list, so a position always maps to the same
        // fragment object.
        BaseFragment fragment = fragments.get(position);
        // This runs on every request, and all fragments share the one Bundle object rather than
        // separate copies.
        if (arguments != null) {
            fragment.setArguments(arguments);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
