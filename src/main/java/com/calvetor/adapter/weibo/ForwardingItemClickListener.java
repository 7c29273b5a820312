/*
 * Relays an item click on an AdapterView to the ForwardingMessageAdapter's actionListener. It
 * passes the tapped item's index and then the row position captured at construction; the id
 * argument is dropped, and nothing happens when no listener is set.
 */
package com.calvetor.adapter.weibo;

import android.view.View;
import android.widget.AdapterView;

class ForwardingItemClickListener implements AdapterView.OnItemClickListener {
    private final ForwardingMessageAdapter adapter;
    private final int position;

    ForwardingItemClickListener(ForwardingMessageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int itemPosition, long id) {
        if( adapter.actionListener!=null ){
            adapter.actionListener.onItemClick(parent,view,itemPosition,position);
        }
    }
}
