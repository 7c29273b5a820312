/*
 * Opens ReturnTreasureMapDetailActivity for a tapped row of UserReturnFragment. It sends the row's
 * id and status, plus a fixed "user" extra of 1.
 */
package com.calvetor.fragment.heromeeting;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.calvetor.activity.pai_pay.ReturnTreasureMapDetailActivity;

class UserReturnItemClickListener implements AdapterView.OnItemClickListener {
    final UserReturnFragment fragment;

    UserReturnItemClickListener(UserReturnFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(fragment.context, ReturnTreasureMapDetailActivity.class);
        // The list position runs one ahead of treasureMapList, so position 1 reads entry 0.
        intent.putExtra("id", fragment.treasureMapList.get(position - 1).id);
        intent.putExtra("status", fragment.treasureMapList.get(position - 1).status);
        //作为用户返航进入
        intent.putExtra("user", 1);
        fragment.startActivity(intent);
    }
}
