/*
 * A tap on any friend row opens HeroPostChooseFriendActivity for a result under request code 1. It
 * passes the adapter's current friends as JSON and sets the hero flag.
 */
package com.calvetor.activity.heropost;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.google.gson.Gson;

class UseHeroPostFriendItemListener implements AdapterView.OnItemClickListener {
    final UseHeroPostActivity activity;

    UseHeroPostFriendItemListener(UseHeroPostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity.activity,
                HeroPostChooseFriendActivity.class);
        intent.putExtra("friendlist",
                new Gson().toJson(activity.friendAdapter.friends));
        intent.putExtra("isHero", true);
        // heroMaxNum is fixed at 1, in line with the chooser's item listener, which keeps at most
        // one friend selected.
        intent.putExtra("heroMaxNum", 1);
        activity.startActivityForResult(intent, 1);
    }
}
