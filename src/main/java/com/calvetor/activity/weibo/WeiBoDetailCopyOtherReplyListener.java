/*
 * On a long press, copies the text of tvOtherReply to the system clipboard and confirms with a
 * toast.
 */
package com.calvetor.activity.weibo;

import android.content.Context;
import android.text.ClipboardManager;
import android.view.View;

import com.calvetor.R;
import com.calvetor.utils.ToastUtils;

/**
 * Long press copies the post's text to the clipboard.
 */
class WeiBoDetailCopyOtherReplyListener implements View.OnLongClickListener {
    final WeiBoDetailActivity activity;

    WeiBoDetailCopyOtherReplyListener(WeiBoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setText(activity.tvOtherReply.getText());
        ToastUtils.showToast(R.string.copyToClipboard);
        // Returning true consumes the long press, so no plain click fires after it.
        return true;
    }
}
