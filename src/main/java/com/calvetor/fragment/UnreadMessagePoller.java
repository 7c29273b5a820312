package com.calvetor.fragment;

/**
 * Once a second: the burn-after-reading messages opened count down and go when their time is up,
 * and one's own burn messages go once the other side has read them.
 */
class UnreadMessagePoller implements Runnable {
    final FriendFragment fragment;

    UnreadMessagePoller(FriendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        while (fragment.activity != null && !fragment.activity.isFinishing()) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                return;
            }
            fragment.friendStore.advanceFireTimers();
            fragment.friendStore.deleteBurnedMessages();
        }
    }
}
