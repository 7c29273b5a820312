/*
 * Click listener whose only action is to dismiss the activity's mediaDialog whenever the attached
 * view is tapped.
 */
package com.calvetor.activity.friend.talk;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final TalkActivity activity;

    CancelClickListener(TalkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mediaDialog.dismiss();
    }
}
