/*
 * Opens AddressEditActivity when the detail screen's title bar title is tapped, attaching the
 * loaded address data under its class name.
 */
package com.calvetor.activity.shop.address;

import android.content.Intent;

import com.calvetor.entitys.shop.AddressDetailInfo;
import com.calvetor.view.TitleBar;

class AddressDetailEditListener implements TitleBar.OnBackListener2 {
    final AddressDetailActivity activity;

    AddressDetailEditListener(AddressDetailActivity owner) {
        this.activity = owner;
    }

    @Override
    public void onTitleBarTitleClick(TitleBar titleBar) {
        // Nothing happens until the detail reply has arrived with data, so the edit screen never
        // opens without an address.
        if (activity.detailInfo != null && activity.detailInfo.data != null) {
            Intent intent = new Intent(activity.context, AddressEditActivity.class);
            intent.putExtra(AddressDetailInfo.DataBean.class.getName(), activity.detailInfo.data);
            activity.startActivityForResult(intent, 1);
        }
    }
}
