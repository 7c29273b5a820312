/*
 * Click listener that opens the contact page through TalkItemHelper for the current user's cached
 * address.
 */
package com.calvetor.activity.friend.talk;

import android.content.Context;
import android.view.View;

import com.calvetor.utils.UserCache;

final class CopyWalletIdListener implements View.OnClickListener {
    final Context context;

    CopyWalletIdListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // Concatenating with "" makes a String; a null address becomes the text "null".
        TalkItemHelper.openContactPage(context, UserCache.getAddress() + "");
    }
}
