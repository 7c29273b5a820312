/*
 * Cancel listener that closes its dialog on cancel by calling dismiss on the DialogInterface
 * passed to onCancel.
 */
package com.calvetor.fragment.weibo;

import android.content.DialogInterface;

//取消时关闭对话框listener
class MineDialogDismissListener implements DialogInterface.OnCancelListener{

    final WeiboMineFragement fragment;

    MineDialogDismissListener( WeiboMineFragement fragment ){
        this.fragment = fragment;

    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        dialogInterface.dismiss();
    }
}
