/*
 * Sends a set-default request when a row's radio button becomes checked, after storing that row's
 * bean as pendingAddress for onSuccess.
 */
package com.calvetor.activity.shop.address;

import android.widget.CompoundButton;

import com.calvetor.entitys.shop.AddressManageInfo;
import com.calvetor.net.NetRequests;

class SetDefaultCheckListener implements CompoundButton.OnCheckedChangeListener {
    final AddressManageActivity.AddressManageAdapter adapter;
    final AddressManageInfo.DataBean bean;

    SetDefaultCheckListener(AddressManageActivity.AddressManageAdapter owner, AddressManageInfo.DataBean bean) {
        this.adapter = owner;
        this.bean = bean;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking sends nothing. bindAddress detaches this listener while restoring the
        // displayed state, so redraws do not reach here.
        if (isChecked) {
            adapter.owner.pendingAddress = bean;
            adapter.owner.startLoading();
            // 设为默认
            NetRequests.setDefaultAddress(bean.id, 2, adapter.owner);
        }
    }
}
