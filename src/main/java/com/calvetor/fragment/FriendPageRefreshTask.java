/*
 * The loop sleeps, so it belongs on a worker thread. The database read and the sort happen there,
 * and only the swap of fragment.friends is posted to the page's handler.
 */
package com.calvetor.fragment;

import android.os.Message;

import com.calvetor.entitys.FriendInfo;
import com.calvetor.utils.FriendStore;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Re-reads the friend list every second, sorted by letter, until the page's activity finishes.
 */
class FriendPageRefreshTask implements Runnable {
    final FriendPageFragment fragment;

    FriendPageRefreshTask(FriendPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        while (fragment.activity != null && !fragment.activity.isFinishing()) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                // An interrupt ends the loop for good.
                return;
            }
            final ArrayList<FriendInfo> friends = new FriendStore(fragment.activity).getFriendList();
            Collections.sort(friends, fragment.pinyinComparator);
            fragment.handler.post(new Runnable() {
                @Override
                public void run() {
                    fragment.friends = friends;
                    // dispatchMessage handles the message at once, on the thread running this
                    // posted runnable, instead of queueing it again.
                    fragment.handler.dispatchMessage(Message.obtain(fragment.handler, 1));
                }
            });
        }
    }
}
