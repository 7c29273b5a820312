/*
 * Relays a click on a detail comment to the WeiBoDetailCommentAdapter's resourceHelper. It hands
 * over the row view, parent, both positions, and the ImageView and TextView captured when the
 * listener was built, so the handler gets those child views without finding them itself.
 */
package com.calvetor.adapter.weibo;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

class DetailCommentImageClickListener implements View.OnClickListener {
    private final WeiBoDetailCommentAdapter adapter;
    private final View view;
    private final ViewGroup parent;
    private final int position;
    private final int subPosition;
    private final ImageView imageView;
    private final TextView textView;

    DetailCommentImageClickListener(WeiBoDetailCommentAdapter adapter, View view, ViewGroup parent, int position, int subPosition, ImageView imageView, TextView textView) {
        this.adapter = adapter;
        this.view = view;
        this.parent = parent;
        this.position = position;
        this.subPosition = subPosition;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    public void onClick(View v) {
        // With no helper set, the click is dropped.
        if( adapter.resourceHelper!=null ){
            adapter.resourceHelper.onClick(view,parent,position,subPosition,imageView,textView);
        }
    }
}
