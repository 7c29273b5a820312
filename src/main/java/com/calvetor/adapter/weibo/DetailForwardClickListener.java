/*
 * Relays a click on a forward entry in the detail view to the WeiBoDetailForwardAdapter's
 * actionListener. It passes the row view, parent and both positions stored at construction.
 */
package com.calvetor.adapter.weibo;

import android.view.View;
import android.view.ViewGroup;

class DetailForwardClickListener implements View.OnClickListener {
    private final WeiBoDetailForwardAdapter adapter;
    private final View view;
    private final ViewGroup parent;
    private final int position;
    private final int subPosition;

    DetailForwardClickListener(WeiBoDetailForwardAdapter adapter, View view, ViewGroup parent, int position, int subPosition) {
        this.adapter = adapter;
        this.view = view;
        this.parent = parent;
        this.position = position;
        this.subPosition = subPosition;
    }

    @Override
    public void onClick(View v) {
        // If actionListener is null, the click is silently ignored.
        if( adapter.actionListener!=null ){
            adapter.actionListener.onClick(view,parent,position,subPosition);
        }
    }
}
