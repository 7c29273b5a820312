/*
 * Connects the shared pull-to-refresh pager to the merchant goods API, always for the category
 * selected in MerchantDetailActivity at the moment of the request. Because requestPage reads the
 * selection when it runs, the selection must be set before a load starts. Replies go to a new
 * MerchantGoodsCallback for each request. The loading hooks show and hide the activity's loading
 * dialog, and caching is off: nothing is saved and no cached list is returned.
 */
package com.calvetor.activity.shop.merchant;

import android.widget.BaseAdapter;

import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.entitys.shop.GoodInfo;
import com.calvetor.net.NetRequests;
import com.calvetor.utils.PullRefreshListPager;

import java.util.List;

class MerchantGoodsLoader extends PullRefreshListPager<GoodInfo> {
    final MerchantDetailActivity activity;

    MerchantGoodsLoader(MerchantDetailActivity activity, PullToRefreshListView pullToRefreshListView, BaseAdapter adapter, List<GoodInfo> dataList, boolean autoLoad) {
        super(pullToRefreshListView, adapter, dataList, autoLoad);
        this.activity = activity;
    }

    /**
     * For example, page 2 of category index 1 is sent with request code 10087. The method value
     * passes through unchanged to the callback.
     */
    @Override
    public void requestPage(int page, int pageSize, int method) {
        // request code carries the selected type so stale responses can be ignored
        NetRequests.getUserProductRecordList("" + activity.merchantInfo.id,
                activity.goodTypesAdapter.typeList.get(activity.goodTypesAdapter.getSelectedPosition()).id,
                "",
                page, pageSize, activity.goodTypesAdapter.getSelectedPosition() + 10086, new MerchantGoodsCallback(this, method));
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
    public void saveToCache(List<GoodInfo> data) {

    }

    @Override
    public List<GoodInfo> loadCachedList() {
        // With no cached list, every category's goods come from the network.
        return null;
    }
}
