/*
 * Cancel listener that dismisses the dialog it is attached to as soon as that dialog is cancelled.
 */
package com.calvetor.fragment.weibo;

import android.content.DialogInterface;

//取消dismiss listener
class MineCancelDismissListener implements DialogInterface.OnCancelListener{

    final WeiBoMineFragment fragment;

    MineCancelDismissListener(WeiBoMineFragment fragment ){
        this.fragment = fragment;

    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // The dialog handed in by the cancel callback is the one dismissed.
        dialogInterface.dismiss();
    }
}
