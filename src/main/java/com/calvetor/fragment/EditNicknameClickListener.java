package com.calvetor.fragment;

import android.content.Intent;
import android.view.View;

import com.calvetor.activity.friend.ActivitySetNikename;
import com.google.gson.Gson;

/**
 * Closes the options dialog and opens the remark screen with the friend as JSON under "json".
 */
class EditNicknameClickListener implements View.OnClickListener {
    final FriendPageFragment.FriendOptionsDialog holder;

    EditNicknameClickListener(FriendPageFragment.FriendOptionsDialog holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.dialog.dismiss();
        Intent intent = new Intent(holder.fragment.activity, ActivitySetNikename.class);
        intent.putExtra("json", new Gson().toJson(holder.friend));
        holder.fragment.startActivity(intent);
    }
}
