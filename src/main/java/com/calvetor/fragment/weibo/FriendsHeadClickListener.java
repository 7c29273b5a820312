/*
 * Forwards each click on its view to the friends fragment's no-argument onClick, after
 * ButterKnife's DebouncingOnClickListener has dropped rapid repeat clicks before doClick runs.
 */
package com.calvetor.fragment.weibo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FriendsHeadClickListener extends DebouncingOnClickListener {
    final WeiBoFriendsFragment$$ViewBinder binder;
    final WeiBoFriendsFragment fragment;

    FriendsHeadClickListener(WeiBoFriendsFragment$$ViewBinder binder, WeiBoFriendsFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onClick();
    }
}
