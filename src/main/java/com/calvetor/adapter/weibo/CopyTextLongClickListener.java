/*
 * Copies a fixed text to the system clipboard on a long press and confirms with a toast.
 */
package com.calvetor.adapter.weibo;

import android.content.Context;
import android.text.ClipboardManager;
import android.view.View;

import com.calvetor.PWalletApplication;
import com.calvetor.R;
import com.calvetor.utils.ToastUtils;

class CopyTextLongClickListener implements View.OnLongClickListener {
    private final WeiboMineAadapter adapter;
    private final String text;

    CopyTextLongClickListener(WeiboMineAadapter adapter, String text) {
        this.adapter = adapter;
        this.text = text;
    }

    @Override
    public boolean onLongClick(View v) {
        // The clipboard service comes from the application instance, not from the adapter field,
        // which this method never reads.
        ClipboardManager clipboardManager = (ClipboardManager) PWalletApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setText( text );
        ToastUtils.showToast(R.string.copyToClipboard);
        // Returning true consumes the long press, so no ordinary click fires after it.
        return true;
    }
}
