/*
 * Nickname action in the friend action dialog: it closes the dialog and opens ActivitySetNikename,
 * passing the selected friend as a Gson JSON string under the "json" extra.
 */
package com.calvetor.activity.friend;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;

class NicknameClickListener implements View.OnClickListener {
    private final AllGroupsActivity.FriendActionDialog holder;

    NicknameClickListener(AllGroupsActivity.FriendActionDialog holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.dialog.dismiss();
        Intent intent = new Intent(holder.allGroupsActivity.activity, ActivitySetNikename.class);
        intent.putExtra("json", new Gson().toJson(holder.friend));
        holder.allGroupsActivity.startActivity(intent);
    }
}
