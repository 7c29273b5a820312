/*
 * Passes the index chosen on the side index bar to the groups activity's scrollToSection, ignoring
 * the supplied letter.
 */
package com.calvetor.activity.friend;

import com.calvetor.view.IndexesView;

 class SectionScrollListener implements IndexesView.OnScrollToListener {
    final AllGroupsActivity activity;

    SectionScrollListener (AllGroupsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollTo(int index, char c) {
        activity.scrollToSection(index);
    }
}
