/*
 * Adapts PullRefreshListPager to the deposit list screen. requestPage fetches one page through
 * PiDepositListCallback, tagged with where. The prepare and finish hooks show and hide the
 * activity's loading dialog, and the cache methods store and read the list in appManager under one
 * fixed key.
 */
package com.calvetor.activity.paideposit;

import android.widget.BaseAdapter;

import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.entitys.PiDepositListInfo;
import com.calvetor.net.NetRequests;
import com.calvetor.utils.PullRefreshListPager;

import java.util.List;

class PiDepositPageLoader  extends PullRefreshListPager<PiDepositListInfo.DataBean> {
  final com.calvetor.activity.paideposit.PiDepositListActivity activity;

  PiDepositPageLoader(com.calvetor.activity.paideposit.PiDepositListActivity activity, PullToRefreshListView listView, BaseAdapter madapter, List datasource, boolean isCache) {
    super(listView, madapter, datasource, isCache);
    this.activity = activity;
  }

  @Override
  public void requestPage(int pageSize, int startIndex, int where) {
    NetRequests.getPiDepositList(pageSize, startIndex,"",2,new PiDepositListCallback(this,where));
  }

  @Override
  public void onPrepareRefresh() {
    activity.startLoading();
  }

  @Override
  public void onLoadFinished() {
    activity.hideLoadingDialog();
  }

  @Override
  public void saveToCache(List datas) {
    // saveToCache and loadCachedList must use the same key, or a stored list is never read back.
    activity.appManager.putList("pidepositlistactivity",datas);
  }

  @Override
  public List loadCachedList() {
    return activity.appManager.getList("pidepositlistactivity");
  }
}
