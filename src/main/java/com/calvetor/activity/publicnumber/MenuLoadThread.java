/*
 * On a background thread, reads the stored menu records for the activity's menuId, makes the first
 * record the current menu and saves it, then posts MenuRefreshRunnable to the UI thread to bind
 * it.
 */
package com.calvetor.activity.publicnumber;

import com.calvetor.entitys.publicnumber.PublicNumberMenuInfo;

import java.util.List;

class MenuLoadThread extends Thread {
    final PublicNumberActivity publicNumberActivity;

    MenuLoadThread(PublicNumberActivity publicNumberActivity) {
        this.publicNumberActivity = publicNumberActivity;
    }

    @Override
    public void run() {
        List<PublicNumberMenuInfo.DataBean.MenuRecordBean> menuList = publicNumberActivity.jsonDao.getMenuRecords(publicNumberActivity.menuId);
        // With an empty result currentMenu is left as it was, but the refresh is still posted.
        if (menuList.size() > 0) {
            publicNumberActivity.currentMenu = menuList.get(0);
            publicNumberActivity.saveMenu(publicNumberActivity.currentMenu);
        }
        // Binding is posted with runOnUiThread because Android views may only be touched from the
        // main thread.
        publicNumberActivity.runOnUiThread(new MenuRefreshRunnable(this));
    }
}
