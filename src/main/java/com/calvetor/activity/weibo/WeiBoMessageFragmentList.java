package com.calvetor.activity.weibo;

import com.calvetor.base.BaseFragment;
import com.calvetor.fragment.weibo.CommentMessageFragment;
import com.calvetor.fragment.weibo.ForwardingMessageFragment;

import java.util.ArrayList;

/**
 * The message screen's pages: reposts of my posts, then comments on them.
 */
class WeiBoMessageFragmentList extends ArrayList<BaseFragment> {
    final WeiBoMessageActivity activity;

    WeiBoMessageFragmentList(WeiBoMessageActivity activity) {
        this.activity = activity;
        add(new ForwardingMessageFragment());
        add(new CommentMessageFragment());
    }
}
