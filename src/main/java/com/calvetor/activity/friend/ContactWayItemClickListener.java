/*
 * Copies the tapped contact way's number to the system clipboard and confirms with a toast.
 * Entries whose number is null or empty are ignored.
 */
package com.calvetor.activity.friend;

import android.content.Context;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.calvetor.R;
import com.calvetor.entitys.ContactWayEntity;
import com.calvetor.utils.ToastUtils;

 class ContactWayItemClickListener implements AdapterView.OnItemClickListener {
    final AddFriendMsgActivity activity;

    ContactWayItemClickListener (AddFriendMsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list position indexes the activity's contactWays directly. The list must therefore
        // show those entries in the same order, with no header rows.
        ContactWayEntity entity = activity.contactWays.get(position);

        if (!TextUtils.isEmpty(entity.getContactNumber())) {
            // Uses the older android.text.ClipboardManager, whose setText stores plain text.
            ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboardManager.setText(entity.getContactNumber());
            ToastUtils.showToast(activity.getString(R.string.copySuccess));
        }
    }
}
