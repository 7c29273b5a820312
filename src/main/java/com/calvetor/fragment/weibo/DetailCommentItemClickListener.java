/*
 * Handles a tap on a comment row in the detail list by storing that comment on the fragment as the
 * selected one, then posting a reply event that carries it on the default EventBus.
 */
package com.calvetor.fragment.weibo;

import android.view.View;
import android.widget.AdapterView;

import com.calvetor.event.WeiBoReplyEvent;

import de.greenrobot.event.EventBus;

class DetailCommentItemClickListener implements AdapterView.OnItemClickListener {
    final DetailCommentFragment fragment;

    DetailCommentItemClickListener(DetailCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Position indexes comments directly, with no shift by one as in
        // DynamicCommentItemClickListener.
        fragment.selectedComment = fragment.comments.get(position);
        EventBus.getDefault().post(new WeiBoReplyEvent(fragment.selectedComment));
    }
}
