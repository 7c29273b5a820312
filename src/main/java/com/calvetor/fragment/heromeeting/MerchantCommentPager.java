/*
 * Supplies PullRefreshListPager with MerchantCommentFragment's hooks: the loading indicators, the
 * paged comment request for the fragment's merchant, and a cache of the loaded list keyed by the
 * UserCache address. Replies come back through MerchantCommentCallback.
 */
package com.calvetor.fragment.heromeeting;

import android.text.TextUtils;
import android.widget.BaseAdapter;

import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.entitys.MerchantCommentInfo;
import com.calvetor.net.NetRequests;
import com.calvetor.utils.PullRefreshListPager;
import com.calvetor.utils.UserCache;

import java.util.List;

class MerchantCommentPager extends PullRefreshListPager<MerchantCommentInfo> {
    final MerchantCommentFragment fragment;

    MerchantCommentPager(MerchantCommentFragment fragment, PullToRefreshListView listView, BaseAdapter adapter, List dataSource, boolean lazyLoad) {
        super(listView, adapter, dataSource, lazyLoad);
        this.fragment = fragment;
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
    public void requestPage(int pageIndex, int pageSize, int refreshMode) {
        // The merchant is identified by its sourceUserAddress. refreshMode is carried in the
        // callback and comes back as its page value.
        NetRequests.queryMerchantCommentList(pageIndex, pageSize, fragment.merchant.sourceUserAddress, new MerchantCommentCallback(this, refreshMode));
    }

    @Override
    public void saveToCache(List result) {
        // The key is the class's simple name followed by the user address, e.g.
        // "MerchantCommentPager" plus that address. Each user address therefore has a single key,
        // whichever merchant is open.
        fragment.appManager.put(getClass().getSimpleName() + UserCache.getAddress(), result);
    }

    @Override
    public List loadCachedList() {
        // The one entry holds the last merchant's comments, so they are shown only for that merchant.
        List<MerchantCommentInfo> cached = fragment.appManager.get(getClass().getSimpleName() + UserCache.getAddress());
        return cached != null && !cached.isEmpty() && TextUtils.equals(cached.get(0).merchantAddress, fragment.merchant.sourceUserAddress) ? cached : null;
    }
}
