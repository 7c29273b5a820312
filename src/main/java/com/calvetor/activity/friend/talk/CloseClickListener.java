/*
 * Click listener that only dismisses the activity's mediaDialog; its behaviour matches the cancel
 * listener exactly.
 */
package com.calvetor.activity.friend.talk;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final TalkActivity activity;

    CloseClickListener(TalkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.mediaDialog.dismiss();

    }
}
