/*
 * Shows an alert dialog with a one-tap prompt for a friend. Tapping its view dismisses the dialog
 * and opens the rename screen through NicknameDialogClickListener, which reads the dialog and
 * friend fields kept here.
 */
package com.calvetor.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.calvetor.R;
import com.calvetor.entitys.FriendInfo;

public class NicknameDialog {

    public NicknameDialog(FriendInfo friend){
        this.friend = friend;
    }

    FriendInfo friend;
    AlertDialog dialog;

    public AlertDialog show(Context context) {
        // The dialog is shown before its window content is replaced, because AlertDialog builds
        // its own content on show and would cover a view set earlier.
        dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_setnickname, null);
        TextView text = (TextView) view.findViewById(R.id.text);
        // shipType 2 swaps in the group-name prompt, and other values keep the layout's own text.
        if (friend.shipType == 2) {
            //聊天组设置名称 ，好友设置昵称
            text.setText(context.getString(R.string.modifyGroupName));
        }
        view.setOnClickListener(new NicknameDialogClickListener(this, context));
        dialog.getWindow().setContentView(view);

        return dialog;
    }
}
