/*
 * Opens the reply screen for a tapped row of the dynamic comment list. It passes four ids from
 * that comment as intent extras: blog, commenting user, source user and source comment.
 */
package com.calvetor.fragment.weibo;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.calvetor.activity.weibo.ReplyCommentActivity;

class DynamicCommentItemClickListener implements AdapterView.OnItemClickListener {
    final DynamicCommentFragment fragment;

    DynamicCommentItemClickListener(DynamicCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(fragment.context, ReplyCommentActivity.class);
        // Position is reduced by one before indexing comments, so a tap at position 3 reads the
        // comment at index 2.
        intent.putExtra("blogId", fragment.comments.get(position - 1).blogId);
        intent.putExtra("commentUserId", fragment.comments.get(position - 1).commentUserId);
        intent.putExtra("commentSourceUserId", fragment.comments.get(position - 1).commentSourceUserId);
        intent.putExtra("commentSourceId", fragment.comments.get(position - 1).commnetSourceId);
        fragment.startActivity(intent);
    }
}
