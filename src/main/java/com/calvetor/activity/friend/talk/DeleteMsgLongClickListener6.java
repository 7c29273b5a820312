/*
 * Long-press listener that opens a DeleteMsgDialog for one chat message and its list position,
 * both fixed when the listener is built.
 */
package com.calvetor.activity.friend.talk;

import android.content.Context;
import android.view.View;

import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.TalkMsgInfo;
import com.calvetor.view.DeleteMsgDialog;

final class DeleteMsgLongClickListener6 implements View.OnLongClickListener {
    final Context context;
    final TalkMsgInfo info;
    final int position;

    DeleteMsgLongClickListener6(Context context, TalkMsgInfo info, int position) {
        this.context = context;
        this.info = info;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        // The stored context must be a BaseActivity, or this cast throws ClassCastException.
        DeleteMsgDialog dialog = new DeleteMsgDialog((BaseActivity) context, info, position, true, true);
        dialog.showDialog();
        // Returning false leaves the long press unconsumed, so the view's normal click handling
        // may still run.
        return false;
    }
}
