/*
 * Handles a tap on an entry of a menu popup. It copies the chosen entry's twocode and userAddress
 * into the activity's sourceId and sourceName, reloads through requestData(2, true), and then
 * closes the first menu popup.
 */
package com.calvetor.activity.publicnumber;

import android.view.View;
import android.widget.AdapterView;

import com.calvetor.entitys.publicnumber.PublicNumberMenuInfo;

    class MenuItemClickListener implements AdapterView.OnItemClickListener {
        private final PublicNumberActivity publicNumberActivity;
        /**
         * The menu record whose one list backs the popup rows; it is final, so a listener built
         * for one menu keeps reading that menu's entries.
         */
        private final PublicNumberMenuInfo.DataBean.MenuRecordBean bean;

        MenuItemClickListener(PublicNumberActivity publicNumberActivity, PublicNumberMenuInfo.DataBean.MenuRecordBean bean) {
            this.publicNumberActivity = publicNumberActivity;
            this.bean = bean;
        }

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
            // The position maps straight to bean.one with no offset; sourceId and sourceName are set
            // before requestData runs.
            publicNumberActivity.sourceId = bean.one.get(position).twocode;
            publicNumberActivity.sourceName = bean.one.get(position).userAddress;
            publicNumberActivity.requestData(2, true);
            // The popup is dismissed only after requestData returns, so an exception thrown there
            // leaves it open.
            publicNumberActivity.menu1Popup.dismissPopup();
        }
    }
