/*
 * Receives the search reply for SearchFriendsActivity. The loading dialog is hidden, and a what 0
 * reply is parsed into SearchFriendInfo. A status of "success" opens SearchFriendResultActivity
 * with the raw JSON as the "json" extra. Any other status shows a custom dialog holding the
 * server's msg and a button that dismisses it. Other message codes only hide the loading dialog.
 */
package com.calvetor.activity.friend.addfriend;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;
import com.calvetor.R;
import com.calvetor.entitys.SearchFriendInfo;

class SearchFriendsHandler extends Handler {


    private final SearchFriendsActivity activity;

    SearchFriendsHandler(SearchFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.hideLoadingDialog();
        switch (msg.what) {
            case 0:
                String json = msg.obj.toString();
                Log.v("搜索结果", json);
                SearchFriendInfo searchResult = new Gson().fromJson(json, SearchFriendInfo.class);
                // status must be present in the reply, because equals is called on the parsed
                // field.
                if (searchResult.status.equals("success")) {
                    //跳转到结果页面
                    activity.startActivity(new Intent(activity, SearchFriendResultActivity.class).putExtra("json", json));
                } else {
                    final AlertDialog dlg = new AlertDialog.Builder(activity).create();
                    // The custom view is set on the window after show(), because the dialog
                    // installs its own layout when it is first shown and would otherwise replace a
                    // view set earlier.
                    dlg.show();
                    View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_search_no, null);
                    ((TextView) contentView.findViewById(R.id.text)).setText(searchResult.msg);
                    ((Button) contentView.findViewById(R.id.commit)).setOnClickListener(new DismissSearchFriendsDialogListener(this,dlg));
                    Window window = dlg.getWindow();
                    window.setContentView(contentView);
                }

                break;
        }
    }
}
