/*
 * Pager adapter that pairs a list of fragments with tab titles; the page count comes from the
 * titles, so the fragment list needs at least that many entries.
 */
package com.calvetor.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.calvetor.base.BaseFragment;

import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {
    private List<BaseFragment> fragments;

    private String[] titles;

    public TabPagerAdapter(FragmentManager fm, List<BaseFragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The modulo wraps an out-of-range index: with 3 titles, position 4 gives titles[1].
        return titles[position % titles.length];
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // FragmentPagerAdapter reuses a fragment the FragmentManager already holds for this
        // position and calls getItem only when none exists.
        return super.instantiateItem(container, position);
    }

}
