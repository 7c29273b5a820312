/*
 * Feeds a fixed list of fragments to a ViewPager, one page per list entry. Optionally, each
 * fragment gets the same argument Bundle when the pager asks for it.
 */
package com.calvetor.adapter.weibo;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentTabAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    private Bundle arguments;

    public FragmentTabAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    public FragmentTabAdapter(FragmentManager fm, List<Fragment> fragments, Bundle arguments) {
        super(fm);
        this.fragments = fragments;
        this.arguments = arguments;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment f = fragments.get(position);
        // Every fragment served receives the same Bundle instance. With the two-argument
        // constructor, no arguments are set.
        if (arguments != null) {
            f.setArguments(arguments);
        }

        return f;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

}
