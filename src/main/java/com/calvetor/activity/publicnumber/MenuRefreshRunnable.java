/*
 * Runs on the UI thread once MenuLoadThread is done and passes the activity's currentMenu, read
 * when it runs rather than captured earlier, to bindMenu.
 */
package com.calvetor.activity.publicnumber;

class MenuRefreshRunnable implements Runnable {
    private final MenuLoadThread menuLoadThread;

    MenuRefreshRunnable(MenuLoadThread menuLoadThread) {
        this.menuLoadThread = menuLoadThread;
    }

    @Override
    public void run() {
        menuLoadThread.publicNumberActivity.bindMenu(menuLoadThread.publicNumberActivity.currentMenu);
    }
}
