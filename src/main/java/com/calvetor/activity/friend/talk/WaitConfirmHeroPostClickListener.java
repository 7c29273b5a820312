/*
 * Starts WatiToConfrimHeroPostActivity from the stored context on each click, using an Intent with
 * no extras.
 */
package com.calvetor.activity.friend.talk;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.calvetor.activity.heropost.WatiToConfrimHeroPostActivity;

final class WaitConfirmHeroPostClickListener implements View.OnClickListener {
    final Context context;

    WaitConfirmHeroPostClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        context.startActivity(new Intent(context, WatiToConfrimHeroPostActivity.class));
    }
}
