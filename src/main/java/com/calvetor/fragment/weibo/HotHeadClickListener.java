/*
 * Forwards each click on its view to the hot fragment's no-argument onClick, with
 * DebouncingOnClickListener dropping rapid repeat clicks first.
 */
package com.calvetor.fragment.weibo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HotHeadClickListener extends DebouncingOnClickListener {
    final WeiBoHotFragment$$ViewBinder binder;
    final WeiBoHotFragment fragment;

    HotHeadClickListener(WeiBoHotFragment$$ViewBinder binder, WeiBoHotFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onClick();
    }
}
