package com.calvetor.fragment;

import com.calvetor.view.IndexesView;

/**
 * A letter touched on the index bar scrolls the list to that letter's friends.
 */
class IndexSelectionListener implements IndexesView.OnScrollToListener {
    final FriendPageFragment fragment;

    IndexSelectionListener(FriendPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollTo(int index, char ch) {
        fragment.scrollToSection(index);
    }
}
