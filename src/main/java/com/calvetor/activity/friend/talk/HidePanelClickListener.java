/*
 * On click, hides both the tools panel and the face panel of the group chat screen by setting them
 * to GONE.
 */
package com.calvetor.activity.friend.talk;

import android.view.View;

class HidePanelClickListener implements View.OnClickListener {
    final GroupTalkActivity activity;

    HidePanelClickListener(GroupTalkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.toolsLayout.setVisibility(View.GONE);
        activity.faceToolLayout.setVisibility(View.GONE);
    }
}
