/*
 * Receives the search reply for AddFriendActivity. The loading dialog is hidden first. On what 0,
 * the JSON is parsed into the activity's searchResult field, which AddFriendResultAdapter reads,
 * and a "success" status calls showResults. Any other status shows a dialog with the server's msg
 * and a dismiss button. What -1 shows a no-internet toast.
 */
package com.calvetor.activity.friend.addfriend;

import android.app.AlertDialog;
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
import com.calvetor.utils.ToastUtils;

class SearchResultHandler extends Handler {
    private final AddFriendActivity activity;

    SearchResultHandler(AddFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.hideLoadingDialog();
        switch (msg.what) {
            case 0:
                String json = msg.obj.toString();
                Log.v("搜索结果", json);
                // The result is stored on the activity before showResults runs, so the adapter
                // sees the new data. The field is replaced even when the status is not success.
                activity.searchResult = new Gson().fromJson(json, SearchFriendInfo.class);
                if (activity.searchResult.status.equals("success")) {
                    activity.showResults();
                } else {
                    // The dialog and its view use activity.activity as their context. The content
                    // is set after show(), so the dialog's own layout does not overwrite it.
                    final AlertDialog dlg = new AlertDialog.Builder(activity.activity).create();
                    dlg.show();
                    View contentView = LayoutInflater.from(activity.activity).inflate(R.layout.dialog_search_no, null);
                    ((TextView) contentView.findViewById(R.id.text)).setText(activity.searchResult.msg);
                    ((Button) contentView.findViewById(R.id.commit)).setOnClickListener(new DismissSearchDialogListener(this,dlg));
                    Window window = dlg.getWindow();
                    window.setContentView(contentView);
                }

                break;
            case -1:
                ToastUtils.showToast(R.string.no_internet);
                break;
        }
    }
}
