/*
 * Runs a background loop while the host activity exists and is not finishing. Once per second it
 * reloads friends, excluding ship type 1, from FriendStore, sorts them with the activity's
 * comparator and signals the handler to redraw.
 */
package com.calvetor.activity.friend;

import com.calvetor.utils.FriendStore;

import java.util.Collections;

 class LoadFriendsTask implements Runnable {
    final AllGroupsActivity activity;

    LoadFriendsTask(AllGroupsActivity activity) {

        this.activity = activity;
    }

    @Override
    public void run() {
        while (activity.activity != null && !activity.activity.isFinishing()) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                // Interrupting the thread during its sleep ends the loop.
                return;
            }
            activity.friends = new FriendStore(activity.activity).getFriendsExcludingShipType1();
            //排序
            Collections.sort(activity.friends, activity.comparator);
            activity.handler.sendEmptyMessage(1);//更新界面
        }
    }
}
