/*
 * On click, starts PaiWorldActivity with the int extra "index" set to 802, otherwise the same as
 * the shortcut listener.
 */
package com.calvetor.activity.friend.talk;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.calvetor.activity.paiworld.PaiWorldActivity;

final class PaiWorldTopicClickListener implements View.OnClickListener {
    final Context context;

    PaiWorldTopicClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        context.startActivity(new Intent(context, PaiWorldActivity.class).putExtra("index",
                802));
    }
}
