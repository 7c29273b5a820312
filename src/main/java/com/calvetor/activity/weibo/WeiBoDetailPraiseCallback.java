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
    final WeiBoDetailActivity activity2;

    WeiBoDetailPraiseCallback(WeiBoDetailActivity activity, BaseActivity param) {
        super(param);
        this.activity2 = activity;
    }

    @Override
    public void onRepeat(int position, long itemId, int praise) {
        WeiBoFriendsFragment.needRefresh = true;
        WeiBoHotFragment.needRefresh = true;
        WeiBoMineFragment.pendingRefresh = true;
        if (praise == 1) {
            activity2.praiseState = 2;
            activity2.praiseCount++;
            activity2.dtvPraise.setText(activity2.getString(R.string.like));
            activity2.dtvPraise.setDrawable(R.drawable.iv_praise_sel);
            activity2.dtvPraise.setTextColor(activity2.getResources().getColor(R.color.tab_text_sel));
        } else {
            activity2.praiseState = 1;
            activity2.praiseCount--;
            activity2.dtvPraise.setText(activity2.getString(R.string.clickAlike));
            activity2.dtvPraise.setDrawable(R.drawable.iv_praise_nor);
            activity2.dtvPraise.setTextColor(activity2.getResources().getColor(R.color.text_gray));
        }
        activity2.tvPraiseNum.setText("" + activity2.praiseCount);
    }
}
