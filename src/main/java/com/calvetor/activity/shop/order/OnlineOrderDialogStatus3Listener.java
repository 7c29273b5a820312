package com.calvetor.activity.shop.order;

import android.content.DialogInterface;

import com.calvetor.view.SimpleDialog;

class OnlineOrderDialogStatus3Listener implements SimpleDialog.SimpleDialogConfirmListener {
    final OnlineOrderDetailActivity activity;
    
    OnlineOrderDialogStatus3Listener(OnlineOrderDetailActivity paramOnlineOrderDetailActivity) {
        this.activity = paramOnlineOrderDetailActivity;
    }
    
    @Override
    public void onConfirm(DialogInterface paramDialogInterface) {
        paramDialogInterface.dismiss();
        // Set before sendOrderFlag() so the value 3 is already on the activity when that call runs.
        this.activity.actionType = 3;
        this.activity.sendOrderFlag();
    }
}
