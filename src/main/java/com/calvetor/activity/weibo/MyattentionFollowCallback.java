/*
 * Runs once a follow or unfollow made from the attention list succeeds. It shows a success toast
 * and raises the static refresh flags of WeiBoFriendsFragment, WeiBoHotFragment and
 * WeiBoMineFragment. It then calls completeRefresh on MyattentionActivity, while FollowHelper is
 * given the BaseActivity passed to the constructor.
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

class MyattentionFollowCallback extends FollowHelper {
   final MyattentionActivity activity;

   MyattentionFollowCallback(MyattentionActivity activity, BaseActivity baseactivity) {
      super(baseactivity);
      this.activity = activity;
   }

   @Override
   public void onFollowChanged(WeibolistInfo.DataBean weibobean) {
      ToastUtils.showToast(R.string.Success);
      WeiBoFriendsFragment.needRefresh = true;
      WeiBoHotFragment.needRefresh = true;
      WeiBoMineFragment.pendingRefresh = true;
      this.activity.completeRefresh();
   }
}
