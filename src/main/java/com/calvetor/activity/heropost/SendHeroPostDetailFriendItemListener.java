/*
 * Opens the friend picker from any row of the send screen's friend list. It hands over the current
 * friends, the hero flag and the limit typed into etHeroLimit.
 */
package com.calvetor.activity.heropost;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.calvetor.activity.treasure.ChooseFriendsActivity;
import com.calvetor.utils.AppUtils;

class SendHeroPostDetailFriendItemListener implements AdapterView.OnItemClickListener {
    final SendHeroPostDetailActivity activity;

    SendHeroPostDetailFriendItemListener(SendHeroPostDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Every row opens ChooseFriendsActivity with the current friends as JSON. Request code
        // 2 keeps its result apart from code 1.
        Intent intent = new Intent(activity.activity,
                ChooseFriendsActivity.class);
        intent.putExtra("friendlist",
                new Gson().toJson(activity.friends));
        intent.putExtra("isHero", true);
        // The limit is read from the field at tap time with the same parse call the text watcher
        // uses, so the picker gets the number currently typed.
        intent.putExtra("heroMaxNum",
                AppUtils.parseIntSafe(activity.etHeroLimit.getText().toString()));
        activity.startActivityForResult(intent, 2);
    }
}
