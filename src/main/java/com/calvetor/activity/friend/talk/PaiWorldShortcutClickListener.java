/*
 * On click, starts PaiWorldActivity with the int extra "index" set to 801, which is the only
 * difference from the topic listener.
 */
package com.calvetor.activity.friend.talk;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.calvetor.activity.paiworld.PaiWorldActivity;

final class PaiWorldShortcutClickListener implements View.OnClickListener {
    final Context context;

    PaiWorldShortcutClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        context.startActivity(new Intent(context, PaiWorldActivity.class).putExtra("index",
                801));
    }
}
