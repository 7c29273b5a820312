/*
 * Flips the praise state of one item in OtherDynamicActivity's adapter list when a repeat click is
 * handled, and moves that item's praise count to match. It also sets refresh flags on three weibo
 * fragments and redraws the list.
 */
package com.calvetor.activity.weibo;

import com.calvetor.base.BaseActivity;
import com.calvetor.fragment.weibo.WeiBoFriendsFragment;
import com.calvetor.fragment.weibo.WeiBoHotFragment;
import com.calvetor.fragment.weibo.WeiBoMineFragment;
import com.calvetor.utils.RepeatClickHelper;

class OtherDynamicPraiseCallback extends RepeatClickHelper{
    final OtherDynamicActivity otherDynamicActivity;

    OtherDynamicPraiseCallback(OtherDynamicActivity activity, BaseActivity param) {
        super(param);
        this.otherDynamicActivity = activity;
    }

    @Override
    public void onRepeat(
            final int position,
            final long itemId,
            int weibo) {
        int isPraise;
        // The incoming state is inverted: 1 becomes 2, and any other value becomes 1. For example,
        // weibo 1 gives isPraise 2, which later adds one to praiseCount.
        if (weibo == 1) {
            isPraise = 2;
        } else {
            isPraise = 1;

        }
        // These static flags are set before the list is edited, so the friends, hot and mine
        // fragments see the change the next time they check.
        WeiBoFriendsFragment.needRefresh = true;
        WeiBoHotFragment.needRefresh = true;
        WeiBoMineFragment.pendingRefresh = true;
        // position must be a valid index into adapter.list, or get throws before any count
        // changes.
        otherDynamicActivity.adapter.list.get(position).weibo.praise = isPraise;
        // State 1 subtracts one from the count and state 2 adds one, so the count follows the new
        // state.
        if (isPraise == 1) {
            otherDynamicActivity.adapter.list.get(position).statistics.praiseCount--;
        } else {
            otherDynamicActivity.adapter.list.get(position).statistics.praiseCount++;
        }
        otherDynamicActivity.adapter.notifyDataSetChanged();

    }
}
