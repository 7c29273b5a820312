/*
 * Opens the contact page for the address cached in UserCache whenever the bound view is tapped.
 */
package com.calvetor.activity.friend.talk;

import android.content.Context;
import android.view.View;

import com.calvetor.utils.UserCache;

final class CopyUserIdListener implements View.OnClickListener {
        final Context context;

        CopyUserIdListener(Context context) {
            this.context = context;
        }

        @Override
        public void onClick(View view) {
            // Concatenating with "" turns a null address into the text "null".
            TalkItemHelper.openContactPage(context, "" + UserCache.getAddress());
        }
    }
