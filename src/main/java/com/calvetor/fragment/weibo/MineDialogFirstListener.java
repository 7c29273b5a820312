package com.calvetor.fragment.weibo;

import android.content.DialogInterface;

import com.calvetor.view.SimpleDialog;

//对话框确认listener
class MineDialogFirstListener implements SimpleDialog.SimpleDialogConfirmListener {

    final WeiBoMineFragment fragment;

    MineDialogFirstListener( WeiBoMineFragment fragment ){
        this.fragment = fragment;

    }

    @Override
    public void onConfirm(DialogInterface dialog) {
        // Confirming this dialog only calls deleteSelectedWeibo on the fragment; the dialog itself is
        // not touched here.
        fragment.deleteSelectedWeibo();
    }
}
