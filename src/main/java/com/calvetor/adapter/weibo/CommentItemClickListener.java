/*
 * Relays a click on a comment item to the CommentMessageAdapter's listener. It sends the row view,
 * parent and both positions captured at construction, not the clicked view.
 */
package com.calvetor.adapter.weibo;

import android.view.View;
import android.view.ViewGroup;

class CommentItemClickListener implements View.OnClickListener {
    private final View view;
    private final ViewGroup parent;
    private final int position;
    private final int subPosition;
    private final CommentMessageAdapter adapter;

    CommentItemClickListener(CommentMessageAdapter adapter, View view, ViewGroup parent, int position, int subPosition) {
        this.adapter = adapter;
        this.view = view;
        this.parent = parent;
        this.position = position;
        this.subPosition = subPosition;
    }

    @Override
    public void onClick(View v) {
        // The adapter's listener may be unset, and then the click is ignored.
        if( adapter.listener!=null ){
            adapter.listener.onClick(view,parent,position,subPosition);
        }
    }
}
