/*
 * Handles a tap in the second menu's popup list. The entry of menuBean.two at the tapped position
 * supplies sourceId and sourceName, requestData(2, true) is called and the popup closes. position
 * indexes menuBean.two directly, so the rows must match that list's order.
 */
package com.calvetor.activity.publicnumber;

import android.view.View;
import android.widget.AdapterView;

import com.calvetor.entitys.publicnumber.PublicNumberMenuInfo;

class PublicNumberTwoMenuItemClickListener implements AdapterView.OnItemClickListener {
    final PublicNumberActivity activity;
    final PublicNumberMenuInfo.DataBean.MenuRecordBean menuBean;

    PublicNumberTwoMenuItemClickListener(PublicNumberActivity publicNumberActivity, PublicNumberMenuInfo.DataBean.MenuRecordBean menuRecordBean) {
        activity = publicNumberActivity;
        menuBean = menuRecordBean;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        activity.sourceId = menuBean.two.get(position).twocode;
        activity.sourceName = menuBean.two.get(position).userAddress;
        activity.requestData(2, true);
        activity.menu2Popup.dismissPopup();
    }
}
