/*
 * Sends a tap on the row's reply control to the WeiboMineAadapter item callback with the row view,
 * parent, position and the reply view's id captured when the row was bound.
 */
package com.calvetor.adapter.weibo;

import android.view.View;
import android.view.ViewGroup;

class ReplyClickListener implements View.OnClickListener {
    final WeiboMineAadapter adapter;
    final View view;
    final ViewGroup parent;
    final int position;
    final int id;

    ReplyClickListener(WeiboMineAadapter adapter, View view, ViewGroup parent, int position, int id) {
        this.adapter = adapter;
        this.view = view;
        this.parent = parent;
        this.position = position;
        this.id = id;
    }

    @Override
    public void onClick(View v) {
        // Same callback as the comment and avatar listeners; only the captured id tells them
        // apart.
        adapter.itemClickCallback.onClick(view,parent,position,id);
    }
}
