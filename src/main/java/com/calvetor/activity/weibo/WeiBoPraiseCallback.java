/*
 * Runs after a like tap on the tabs screen. It marks the mine feed for reload and changes the post
 * in the hot and friends' feed lists that WeiBoActivity holds.
 */
package com.calvetor.activity.weibo;

import com.calvetor.adapter.weibo.WeiboAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.weibo.WeibolistInfo;
import com.calvetor.fragment.weibo.WeiBoMineFragment;

/**
 * Flips a post's like in the hot and the friends' feed at once.
 */
class WeiBoPraiseCallback extends com.calvetor.utils.RepeatClickHelper {
    final WeiBoActivity weiBoActivity;

    WeiBoPraiseCallback(WeiBoActivity activity, BaseActivity param) {
        super(param);
        this.weiBoActivity = activity;
    }

    @Override
    public void onRepeat(int position, long itemId, int praise) {
        WeiBoMineFragment.pendingRefresh = true;
        flip(weiBoActivity.hotFragment.adapter, itemId, praise);
        flip(weiBoActivity.friendsFragment.adapter, itemId, praise);
    }

    private void flip(WeiboAdapter adapter, long itemId, int praise) {
        // An adapter not yet created is skipped, so the other feed still updates.
        if (adapter == null) {
            return;
        }
        for (WeibolistInfo.DataBean bean : adapter.dataList) {
            // Posts are matched by id, not by position, because the same post can sit at a
            // different row in each feed. Every match flips: praise 1 with 3 likes becomes 2 with
            // 4.
            if (bean.weibo.id == itemId) {
                bean.weibo.praise = praise == 1 ? 2 : 1;
                bean.statistics.praiseCount += praise == 1 ? 1 : -1;
            }
        }
        adapter.notifyDataSetChanged();
    }
}
