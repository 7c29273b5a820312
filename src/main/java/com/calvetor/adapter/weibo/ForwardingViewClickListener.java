/*
 * Relays a click on a view in a forwarding row to the ForwardingMessageAdapter's callback. It
 * passes the row view, parent and both positions stored at construction.
 */
package com.calvetor.adapter.weibo;

import android.view.View;
import android.view.ViewGroup;

class ForwardingViewClickListener implements View.OnClickListener {
    private final View view;
    private final ViewGroup parent;
    private final int position;
    private final int subPosition;
    private final ForwardingMessageAdapter adapter;

    ForwardingViewClickListener(ForwardingMessageAdapter adapter, View view, ViewGroup parent, int position, int subPosition) {
        this.adapter = adapter;
        this.view = view;
        this.parent = parent;
        this.position = position;
        this.subPosition = subPosition;
    }

    @Override
    public void onClick(View v) {
        // If callback is unset, the click is ignored.
        if( adapter.callback!=null ){
            adapter.callback.onClick(view,parent,position,subPosition);
        }
    }
}
