package com.calvetor.activity.shop.order;

import android.content.DialogInterface;

import com.calvetor.view.SimpleDialog;

class OnlineOrderDialogStatus2Listener implements SimpleDialog.SimpleDialogConfirmListener {
    final OnlineOrderDetailActivity activity;
    
    OnlineOrderDialogStatus2Listener(OnlineOrderDetailActivity paramOnlineOrderDetailActivity) {
        this.activity = paramOnlineOrderDetailActivity;
    }
    
    @Override
    public void onConfirm(DialogInterface paramDialogInterface) {
        paramDialogInterface.dismiss();
        // Same flow as the status-3 listener, but it records action type 2 before calling
        // sendOrderFlag() on the activity.
        this.activity.actionType = 2;
        this.activity.sendOrderFlag();
    }
}
