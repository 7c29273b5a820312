/*
 * Sends a tap on the reposted post's avatar to the WeiboMineAadapter item callback with the row
 * view, parent, position and that avatar's view id fixed at bind time.
 */
package com.calvetor.adapter.weibo;

import android.view.View;
import android.view.ViewGroup;

class FirstImageClickListener implements View.OnClickListener {
    final WeiboMineAadapter adapter;
    final View view;
    final ViewGroup parent;
    final int position;
    final int id;

    FirstImageClickListener(WeiboMineAadapter adapter, View view, ViewGroup parent, int position, int id) {
        this.adapter = adapter;
        this.view = view;
        this.parent = parent;
        this.position = position;
        this.id = id;
    }

    @Override
    public void onClick(View v) {
        // The captured id lets the shared callback tell this avatar apart from the row's other
        // tappable views.
        adapter.itemClickCallback.onClick(view,parent,position,id);
    }
}
