/*
 * Adapts the hot feed to the generic pull-to-refresh pager. requestPage asks NetRequests for one
 * page of the weibo list with 2 as its first argument, where FriendsPager passes 1. The reply goes
 * to a HotResponseListener tagged with requestTag. The remaining overrides show and hide the
 * fragment's loading indicator and store or read the list through appManager.
 */
package com.calvetor.fragment.weibo;

import android.widget.BaseAdapter;

import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.entitys.weibo.WeibolistInfo;
import com.calvetor.net.NetRequests;
import com.calvetor.utils.PullRefreshListPager;
import com.calvetor.utils.UserCache;

import java.util.List;

class HotPager extends PullRefreshListPager<WeibolistInfo.DataBean> {
    final WeiBoHotFragment fragment;

    HotPager(WeiBoHotFragment fragment, PullToRefreshListView listView, BaseAdapter adapter, List<WeibolistInfo.DataBean> dataList, boolean showLoading) {
        super(listView, adapter, dataList, showLoading);
        this.fragment = fragment;
    }

    @Override
    public void requestPage(int pageNum, int pageSize, int requestTag) {
        NetRequests.getWeiboList(2, pageNum, pageSize, "", 1, new HotResponseListener(this, requestTag));
    }

    @Override
    public void onPrepareRefresh() {
        fragment.startLoading();
    }

    @Override
    public void onLoadFinished() {
        fragment.hideLoadingDialog();
    }

    @Override
    public void saveToCache(List<WeibolistInfo.DataBean> data) {
        // The key joins a fixed prefix with the logged-in address, keeping one stored list per
        // account and apart from the friends list.
        fragment.appManager.saveList("WeiBoHotFragment" +UserCache.getAddress(), data);
    }

    @Override
    public List<WeibolistInfo.DataBean> loadCachedList() {
        // The stored object is cast to the element list type without a check.
        return (List<WeibolistInfo.DataBean>) fragment.appManager.loadList("WeiBoHotFragment" +UserCache.getAddress());
    }
}
