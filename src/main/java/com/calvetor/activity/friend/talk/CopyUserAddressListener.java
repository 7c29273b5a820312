/*
 * Click listener that opens the contact page through TalkItemHelper for the current user's cached
 * address, turned into a String before it is passed on.
 */
package com.calvetor.activity.friend.talk;

import android.content.Context;
import android.view.View;

import com.calvetor.utils.UserCache;

final class CopyUserAddressListener implements View.OnClickListener {
    final Context context;

    CopyUserAddressListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        TalkItemHelper.openContactPage(context, UserCache.getAddress() + "");
    }
}
