/*
 * Runs when deletion is confirmed. It closes the dialog, stores the bean as pendingAddress so
 * onSuccess knows which row to remove, shows loading and sends the delete request.
 */
package com.calvetor.activity.shop.address;

import android.content.DialogInterface;

import com.calvetor.net.NetRequests;
import com.calvetor.view.SimpleDialog;

class DeleteConfirmListener implements SimpleDialog.SimpleDialogConfirmListener {
    final DeleteAddressClickListener parent;

    DeleteConfirmListener(DeleteAddressClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onConfirm(DialogInterface dialog) {
        dialog.dismiss();
        parent.adapter.owner.pendingAddress = parent.bean;
        parent.adapter.owner.startLoading();
        // 3 must equal AddressManageActivity.deleteAction for onSuccess to remove the row.
        NetRequests.deleteAddress(parent.bean.id, 3, parent.adapter.owner);
    }
}
