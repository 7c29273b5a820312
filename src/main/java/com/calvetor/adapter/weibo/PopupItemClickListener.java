/*
 * Handles a choice in the action popup of WeiboMineAadapter. It closes the popup first, then
 * reports the chosen item index and the row stored in adapter.flag to praiseCallback.
 */
package com.calvetor.adapter.weibo;

import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

class PopupItemClickListener implements AdapterView.OnItemClickListener {
    private final PopupWindow popupWindow;
    private final WeiboMineAadapter adapter;

    PopupItemClickListener(WeiboMineAadapter adapter, PopupWindow popupWindow) {
        this.adapter = adapter;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        popupWindow.dismiss();
        adapter.praiseCallback.onRowLongClick(view, parent, position,  adapter.flag);
    }
}
