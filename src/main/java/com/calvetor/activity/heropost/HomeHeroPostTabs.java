/*
 * Supplies HomeHeroPostActivity's two fragments as the list itself, with ReceiveheroPost at index
 * 0 and SendHeroPost at index 1.
 */
package com.calvetor.activity.heropost;

import com.calvetor.base.BaseFragment;
import com.calvetor.fragment.heropost.ReceiveheroPost;
import com.calvetor.fragment.heropost.SendHeroPost;

import java.util.ArrayList;

class HomeHeroPostTabs extends ArrayList<BaseFragment> {
    final HomeHeroPostActivity activity;

    HomeHeroPostTabs(HomeHeroPostActivity activity) {
        this.activity = activity;
        this.add(new ReceiveheroPost());
        this.add(new SendHeroPost());
    }
}
