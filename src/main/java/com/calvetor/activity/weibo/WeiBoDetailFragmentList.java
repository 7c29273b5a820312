/*
 * An ArrayList filled at construction with the detail screen's two page fragments.
 */
package com.calvetor.activity.weibo;

import com.calvetor.base.BaseFragment;
import com.calvetor.fragment.weibo.DetailCommentFragment;
import com.calvetor.fragment.weibo.DetailForwardingFragment;

import java.util.ArrayList;

/**
 * The detail's pages: its reposts, then its comments.
 */
class WeiBoDetailFragmentList extends ArrayList<BaseFragment> {
    final WeiBoDetailActivity activity;

    WeiBoDetailFragmentList(WeiBoDetailActivity activity) {
        this.activity = activity;
        // Indexes follow insertion order: DetailForwardingFragment is 0 and DetailCommentFragment
        // is 1.
        add(new DetailForwardingFragment());
        add(new DetailCommentFragment());
    }
}
