/*
 * Click listener that opens the contact page through TalkItemHelper, using the current user's
 * cached address as a String.
 */
package com.calvetor.activity.friend.talk;

import android.content.Context;
import android.view.View;

import com.calvetor.utils.UserCache;

final class CopyUserIdListener8 implements View.OnClickListener {
    final Context context;

    CopyUserIdListener8(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // The address is taken from UserCache at tap time, not when the listener is built.
        TalkItemHelper.openContactPage(context, UserCache.getAddress() + "");
    }
}
