/*
 * Runs after a like tap on the detail screen. It marks all three tab feeds for reload, updates the
 * screen's praiseState and praiseCount, and redraws the like button and the count.
 */
package com.calvetor.activity.weibo;

import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.fragment.weibo.WeiBoFriendsFragment;
import com.calvetor.fragment.weibo.WeiBoHotFragment;
import com.calvetor.fragment.weibo.WeiBoMineFragment;
import com.calvetor.utils.RepeatClickHelper;

/**
 * Flips the like of the post on its detail screen at once: icon, label and count.
 */
class WeiBoDetailPraiseCallback extends RepeatClickHelper {
    final WeiBoDetailActivity detailActivity;

    WeiBoDetailPraiseCallback(WeiBoDetailActivity activity, BaseActivity param) {
        super(param);
        this.detailActivity = activity;
    }

    @Override
    public void onRepeat(int position, long itemId, int praise) {
        WeiBoFriendsFragment.needRefresh = true;
        WeiBoHotFragment.needRefresh = true;
        WeiBoMineFragment.pendingRefresh = true;
        // Praise 1 means not yet liked: the state becomes 2, the count rises, and the button
        // switches to the selected icon, the like label and the tab color. Any other value
        // reverses each of these.
        if (praise == 1) {
            detailActivity.praiseState = 2;
            detailActivity.praiseCount++;
            detailActivity.dtvPraise.setText(detailActivity.getString(R.string.like));
            detailActivity.dtvPraise.setDrawable(R.drawable.iv_praise_sel);
            detailActivity.dtvPraise.setTextColor(detailActivity.getResources().getColor(R.color.tab_text_sel));
        } else {
            detailActivity.praiseState = 1;
            detailActivity.praiseCount--;
            detailActivity.dtvPraise.setText(detailActivity.getString(R.string.clickAlike));
            detailActivity.dtvPraise.setDrawable(R.drawable.iv_praise_nor);
            detailActivity.dtvPraise.setTextColor(detailActivity.getResources().getColor(R.color.text_gray));
        }
        // The int is joined to "" to pass text, because setText given an int alone would read it
        // as a string resource id.
        detailActivity.tvPraiseNum.setText("" + detailActivity.praiseCount);
    }
}
