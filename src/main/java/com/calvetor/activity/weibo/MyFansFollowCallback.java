/*
 * Runs after a follow or unfollow made from the fans screen succeeds. It shows a success toast and
 * sets the static refresh flags on WeiBoFriendsFragment, WeiBoMineFragment and WeiBoHotFragment.
 * It then asks MyFansActivity to complete its refresh, and the superclass receives the
 * BaseActivity it is built with.
 */
package com.calvetor.activity.weibo;

import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.weibo.WeibolistInfo;
import com.calvetor.fragment.weibo.WeiBoFriendsFragment;
import com.calvetor.fragment.weibo.WeiBoHotFragment;
import com.calvetor.fragment.weibo.WeiBoMineFragment;
import com.calvetor.utils.FollowHelper;
import com.calvetor.utils.ToastUtils;

class MyFansFollowCallback extends FollowHelper {

   final MyFansActivity activity;

   MyFansFollowCallback(MyFansActivity activity, BaseActivity baseactivity) {
      super(baseactivity);
      this.activity = activity;
   }

   @Override
   public void onFollowChanged(WeibolistInfo.DataBean weibobean) {
      ToastUtils.showToast(R.string.Success);
      WeiBoFriendsFragment.needRefresh = true;
      WeiBoMineFragment.pendingRefresh = true;
      WeiBoHotFragment.needRefresh = true;
      this.activity.completeRefresh();
   }
}
