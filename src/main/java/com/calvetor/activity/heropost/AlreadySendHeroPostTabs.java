/*
 * Supplies AlreadySendHeroPostActivity's fragments as the list itself, with HeroPostUnSend at
 * index 0, GetHeroPost at 1 and HeroPostSend at 2.
 */
package com.calvetor.activity.heropost;

import com.calvetor.base.BaseFragment;
import com.calvetor.fragment.heropost.GetHeroPost;
import com.calvetor.fragment.heropost.HeroPostSend;
import com.calvetor.fragment.heropost.HeroPostUnSend;

import java.util.ArrayList;

class AlreadySendHeroPostTabs extends ArrayList<BaseFragment> {
    final AlreadySendHeroPostActivity activity;

    AlreadySendHeroPostTabs(AlreadySendHeroPostActivity activity) {
        this.activity = activity;
        // Insertion order fixes each fragment's index, so reordering these adds changes which
        // fragment an index lookup returns.
        this.add(new HeroPostUnSend());
        this.add(new GetHeroPost());
        this.add(new HeroPostSend());
    }
}
