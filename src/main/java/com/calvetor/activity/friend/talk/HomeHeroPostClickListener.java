/*
 * Starts HomeHeroPostActivity from the stored context on each click. The Intent carries no extras.
 */
package com.calvetor.activity.friend.talk;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.calvetor.activity.heropost.HomeHeroPostActivity;

final class HomeHeroPostClickListener implements View.OnClickListener {
    final Context context;

    HomeHeroPostClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        context.startActivity(new Intent(context, HomeHeroPostActivity.class));
    }
}
