/*
 * Once a second, while the ConversationPageFragment's activity is set and not finishing, reloads
 * friend conversations into that fragment when its friendFragment is visible and sends message 1
 * to its handler, on whatever thread runs it.
 */
package com.calvetor.fragment;

import com.calvetor.utils.FriendStore;

class FriendListPoller implements Runnable {

    final ConversationPageFragment fragment;

    FriendListPoller(ConversationPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        while (fragment.activity != null && !fragment.activity.isFinishing()) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                // Interrupting the thread ends polling at once.
                return;
            }

            if (fragment.friendFragment.isVisible()) {
                FriendStore friendStore = new FriendStore(fragment.activity);
                fragment.friendInfos = friendStore.getFriendConversations();
                fragment.handler.sendEmptyMessage(1);
            }

        }
    }

}
