package com.calvetor.activity.weibo;

import android.widget.BaseAdapter;

import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.entitys.weibo.WeibolistInfo;
import com.calvetor.net.NetRequests;
import com.calvetor.utils.PullRefreshListPager;
import com.calvetor.utils.UserCache;

import java.util.List;

/**
 * Pager for the friends feed. It fetches pages over the network and caches the shown list under a
 * key built from the current user address.
 */
class FriendsDynamicPageLoader extends PullRefreshListPager<WeibolistInfo.DataBean> {
   final FriendsDynamicActivity activity;

   FriendsDynamicPageLoader(FriendsDynamicActivity activity, PullToRefreshListView pulltorefreshlistview, BaseAdapter baseadapter, List list, boolean flag) {
      super(pulltorefreshlistview, baseadapter, list, flag);
      this.activity = activity;
   }

   @Override
   public void requestPage(int page, int pageSize, int requestType) {
      // Passed as the fourth argument of getWeiboListPage, next to an empty string. The requestType
      // goes to the response listener instead.
      int lastUpdateDate = 1;
      NetRequests.getWeiboListPage(page, pageSize, "", lastUpdateDate, new FriendsDynamicResponseListener(this, requestType));
   }

   @Override
   public void onPrepareRefresh() {
      this.activity.startLoading();
   }

   @Override
   public void onLoadFinished() {
      this.activity.hideLoadingDialog();
   }

   @Override
   public void saveToCache(List list) {
      // The key is "WeiBoHotFragment" plus the user address, built the same way in loadCachedList
      // so a saved list is read back under it.
      StringBuilder stringbuilder = (new StringBuilder("WeiBoHotFragment")).append(UserCache.getAddress());
      this.activity.appManager.putList(stringbuilder.toString(), list);
   }

   @Override
   public List loadCachedList() {
      StringBuilder stringbuilder = (new StringBuilder("WeiBoHotFragment")).append(UserCache.getAddress());
      return this.activity.appManager.getList(stringbuilder.toString());
   }

}
