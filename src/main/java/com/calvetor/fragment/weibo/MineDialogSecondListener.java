/*
 * Confirm listener for a SimpleDialog. Confirming calls the fragment's deleteWeibo, and the dialog
 * passed to onConfirm is left untouched here.
 */
package com.calvetor.fragment.weibo;

import android.content.DialogInterface;

import com.calvetor.view.SimpleDialog;

//对话框确认listener
class MineDialogSecondListener implements SimpleDialog.SimpleDialogConfirmListener {

    final WeiboMineFragement fragment;

    MineDialogSecondListener( WeiboMineFragement fragment ){
        this.fragment = fragment;

    }

    @Override
    public void onConfirm(DialogInterface dialog) {
        fragment.deleteWeibo();
    }
}
