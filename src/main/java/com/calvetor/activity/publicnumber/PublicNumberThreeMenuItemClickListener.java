/*
 * Handles a tap in the third menu's popup list. The tapped entry of menuBean.three supplies the
 * activity's sourceId and sourceName, then requestData(2, true) runs and the popup is dismissed.
 * position indexes menuBean.three directly, so the popup rows must be in the same order as that
 * list.
 */
package com.calvetor.activity.publicnumber;

import android.view.View;
import android.widget.AdapterView;

import com.calvetor.entitys.publicnumber.PublicNumberMenuInfo;

class PublicNumberThreeMenuItemClickListener implements AdapterView.OnItemClickListener {
    final PublicNumberActivity activity;
    final PublicNumberMenuInfo.DataBean.MenuRecordBean menuBean;

    PublicNumberThreeMenuItemClickListener(PublicNumberActivity publicNumberActivity, PublicNumberMenuInfo.DataBean.MenuRecordBean menuRecordBean) {
        activity = publicNumberActivity;
        menuBean = menuRecordBean;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        activity.sourceId = menuBean.three.get(position).twocode;
        activity.sourceName = menuBean.three.get(position).userAddress;
        activity.requestData(2, true);
        activity.menu3Popup.dismissPopup();
    }
}
