/*
 * On long press, shows a DeleteMsgDialog for this message and its list position, with the two
 * flags false and true.
 */
package com.calvetor.activity.friend.talk;

import android.content.Context;
import android.view.View;

import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.TalkMsgInfo;
import com.calvetor.view.DeleteMsgDialog;

final class DeleteMsgLongClickListener implements View.OnLongClickListener {
        final Context context;
        final TalkMsgInfo info;
        final int position;

        DeleteMsgLongClickListener(Context context, TalkMsgInfo info, int position) {
            this.context = context;
            this.info = info;
            this.position = position;
        }

        @Override
        public boolean onLongClick(View view) {
            // The context must be a BaseActivity, or this cast throws ClassCastException.
            new DeleteMsgDialog((BaseActivity) context, info, position, false, true).showDialog();
            // Returning false leaves the long press unconsumed, so the view may still deliver its
            // normal click.
            return false;
        }
    }
