/*
 * Asks before deleting one row's address. A click builds a SimpleDialog with confirm and cancel
 * labels and the delete question. Only its confirm listener, DeleteConfirmListener, sends the
 * delete request.
 */
package com.calvetor.activity.shop.address;

import android.view.View;

import com.calvetor.R;
import com.calvetor.entitys.shop.AddressManageInfo;
import com.calvetor.view.SimpleDialog;

class DeleteAddressClickListener implements View.OnClickListener {
    final AddressManageActivity.AddressManageAdapter adapter;
    final AddressManageInfo.DataBean bean;

    DeleteAddressClickListener(AddressManageActivity.AddressManageAdapter owner, AddressManageInfo.DataBean bean) {
        this.adapter = owner;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        SimpleDialog simpleDialog = new SimpleDialog(adapter.owner.activity)
                .setConfirmText(adapter.owner.getString(R.string.comfirm))
                .setCancelText(adapter.owner.getString(R.string.Cancel))
                .setTitle(adapter.owner.getString(R.string.isDeleteAddress))
                .setConfirmListener(new DeleteConfirmListener(this));
        simpleDialog.show();
    }
}
