/*
 * Forwards a tap on a CallMeMessageAdapter row to that adapter's listener, with the row view,
 * parent, position and id captured when this listener was built.
 */
package com.calvetor.adapter.weibo;

import android.view.View;
import android.view.ViewGroup;

class CallMeItemClickListener implements View.OnClickListener {
    final CallMeMessageAdapter adapter;
    final View view;
    final ViewGroup group;
    final int position;
    final int id;

    CallMeItemClickListener(CallMeMessageAdapter adapter, View view, ViewGroup group, int position, int id) {
        this.adapter = adapter;
        this.view = view;
        this.group = group;
        this.position = position;
        this.id = id;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at click time, so one set after binding still gets taps; with none
        // set the tap is dropped.
        if (adapter.listener != null){
            adapter.listener.onClick(view,group,position,id);
        }
    }
}
