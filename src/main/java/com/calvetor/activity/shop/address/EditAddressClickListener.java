/*
 * Opens the edit screen for one row's address, passing the bean with its class name as the extra
 * key. If the edit screen returns RESULT_OK, AddressManageActivity reloads the list.
 */
package com.calvetor.activity.shop.address;

import android.content.Intent;
import android.view.View;

import com.calvetor.entitys.shop.AddressManageInfo;

class EditAddressClickListener implements View.OnClickListener {
    final AddressManageActivity.AddressManageAdapter adapter;
    final AddressManageInfo.DataBean bean;

    EditAddressClickListener(AddressManageActivity.AddressManageAdapter owner, AddressManageInfo.DataBean bean) {
        this.adapter = owner;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.owner.context, AddressEditActivity.class);
        intent.putExtra(AddressManageInfo.DataBean.class.getName(), bean);
        adapter.owner.startActivityForResult(intent, 1);
    }
}
