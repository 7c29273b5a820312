/*
 * Runs after a follow change made on another user's page succeeds: it shows a success toast and
 * sets the pending-refresh flags on WeiBoMineFragment and MyFansActivity.
 */
package com.calvetor.activity.weibo;

import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.weibo.WeibolistInfo;
import com.calvetor.fragment.weibo.WeiBoMineFragment;
import com.calvetor.utils.FollowHelper;
import com.calvetor.utils.ToastUtils;

class OtherDynamicFollowCallback extends FollowHelper {
   final OtherDynamicActivity activity;

   OtherDynamicFollowCallback(OtherDynamicActivity activity, BaseActivity baseactivity) {
      super(baseactivity);
      this.activity = activity;
   }

   @Override
   public void onFollowChanged(WeibolistInfo.DataBean weibobean) {
      ToastUtils.showToast(R.string.Success);
      WeiBoMineFragment.pendingRefresh = true;
      MyFansActivity.hasPendingRefresh = true;
      // followChanged makes the back button return RESULT_OK to the caller, and setRefreshing then
      // puts this page's list into its refreshing state.
      this.activity.followChanged = true;
      this.activity.listview.setRefreshing();
   }
}
