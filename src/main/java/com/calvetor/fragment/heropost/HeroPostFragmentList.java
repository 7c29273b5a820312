/*
 * Holds the pages for ReceiveheroPost in a fixed order: a new HeroPostUnExplore at index 0 and a
 * new HeroPostExplore at index 1.
 */
package com.calvetor.fragment.heropost;

import com.calvetor.base.BaseFragment;

import java.util.ArrayList;

class HeroPostFragmentList extends ArrayList<BaseFragment>{
    final ReceiveheroPost fragment;
    HeroPostFragmentList(ReceiveheroPost receiveheroPost)
    {
        fragment = receiveheroPost;
        add(new HeroPostUnExplore());
        add(new HeroPostExplore());
    }
}
