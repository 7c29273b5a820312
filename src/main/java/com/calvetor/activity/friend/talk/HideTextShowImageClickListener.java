/*
 * Click listener that hides a text view, shows an image view in its place and resets the fire
 * seconds stored for that message.
 */
package com.calvetor.activity.friend.talk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvetor.PWalletApplication;
import com.calvetor.database.WalletDatabase;
import com.calvetor.entitys.TalkMsgInfo;
import com.calvetor.utils.UserCache;

final class HideTextShowImageClickListener implements View.OnClickListener {
    final TextView textView;
    final ImageView imageView;
    final TalkMsgInfo info;

    HideTextShowImageClickListener(TextView textView, ImageView imageView, TalkMsgInfo info) {
        this.textView = textView;
        this.imageView = imageView;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        textView.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);
        // The database is opened with the application context, not the view's, and is scoped to
        // the current user's address from UserCache. A new handle is made on each click.
        WalletDatabase db = new WalletDatabase(PWalletApplication.getInstance(), UserCache.getAddress());
        db.resetFireSeconds(info.id);
    }
}
