/*
 * Hands a click on a dynamic detail comment straight to the callback of its
 * DynamicDetailCommentAdapter. It passes the row view, parent and both positions captured at
 * construction.
 */
package com.calvetor.adapter.weibo;

import android.view.View;
import android.view.ViewGroup;

class DynamicCommentClickListener implements View.OnClickListener {
    private final View view;
    private final ViewGroup parent;
    private final int position;
    private final int subPosition;
    private final DynamicDetailCommentAdapter adapter;

    DynamicCommentClickListener(DynamicDetailCommentAdapter adapter, View view, ViewGroup parent, int position, int subPosition) {
        this.adapter = adapter;
        this.view = view;
        this.parent = parent;
        this.position = position;
        this.subPosition = subPosition;
    }

    @Override
    public void onClick(View v) {
        // There is no null check here, so callback must be set before a click arrives.
        adapter.callback.onClick(view,parent,position,subPosition);
    }
}
