/*
 * Long-press listener that opens a DeleteMsgDialog for one chat message, passing the message, its
 * list position and false for both flags.
 */
package com.calvetor.activity.friend.talk;

import android.content.Context;
import android.view.View;

import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.TalkMsgInfo;
import com.calvetor.view.DeleteMsgDialog;

final class DeleteMsgLongClickListenerBh implements View.OnLongClickListener {
    final Context context;
    final TalkMsgInfo info;
    final int position;

    DeleteMsgLongClickListenerBh(Context context, TalkMsgInfo info, int position) {
        this.context = context;
        this.info = info;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        // Returning false leaves the long press unconsumed, so Android may still deliver a normal
        // click to the view. The cast needs the context to be a BaseActivity.
        new DeleteMsgDialog((BaseActivity) context, info, position, false, false).showDialog();
        return false;
    }
}
