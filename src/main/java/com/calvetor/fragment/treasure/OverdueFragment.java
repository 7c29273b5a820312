/*
 * Shows a paged, pull-to-refresh list of prop cards through OverdueAdapter, fetched in pages of
 * 10. lazyLoad sends the first request with code 5 and page 1. Pull-down resets to page 1 with
 * code 6, and pull-up asks for the next page with code 7. onSuccess clears dataList whenever the
 * current index is 1 and otherwise appends, while a refused response or a network error undoes a
 * pull-up's page increment.
 */
package com.calvetor.fragment.treasure;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.common_library.pulltorefresh.ILoadingLayout;
import com.common_library.pulltorefresh.PullToRefreshBase;
import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.R;
import com.calvetor.adapter.hidetreasure.OverdueAdapter;
import com.calvetor.base.BaseFragment;
import com.calvetor.entitys.OrderRequest;
import com.calvetor.entitys.PropCardsInfo;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.UserCache;

import java.util.ArrayList;
import java.util.List;

/**
 * @对象的功能 已过期
 * @package com.calvetor.fragment.treasure
 */
public class OverdueFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2, RequestCallback {

    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    @Bind(R.id.listview)
    PullToRefreshListView listview;
    OrderRequest orderRequest;
    /**
     * Rows for the list. They are cleared in onSuccess on page 1, and appended to on later pages
     * and by loadCachedList.
     */
    List<PropCardsInfo.ListData> dataList = new ArrayList<>();
    OverdueAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.common_pulllistview;
    }

    @Override
    protected void initViews(View view) {
        // orderRequest must exist before lazyLoad or a pull handler reads its page index.
        initOrderRequest();
        setupPullToRefresh();
        adapter = new OverdueAdapter(context,dataList);
        listview.setAdapter(adapter);
    }

    private void initOrderRequest() {
        orderRequest = new OrderRequest();
        orderRequest.setPageIndex(1);
        // Page 1 with code 5 is the first request that lazyLoad sends.
        orderRequest.setPageSize(10);
        orderRequest.setHasNetData(false);
        orderRequest.setRequestCode(5);
        orderRequest.setOrderState(0);
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        startLoading();
        requestPropCards();
    }

    /**
     * 请求道具列表
     */
    public void requestPropCards() {
        // The page index, size and request code are read from orderRequest at call time, so the
        // pull handlers set them before calling this.
        NetRequests.getPropCards(3,orderRequest.getPageIndex(),orderRequest.getPageSize(),"GETPROPS",orderRequest.getRequestCode(),this);
    }

    private void setupPullToRefresh() {
        Resources resources = context.getResources();
        // BOTH enables both the pull-down header and the pull-up footer, whose labels are set from
        // string resources below.
        listview.setMode(PullToRefreshBase.Mode.BOTH);
        /**下拉刷新*/
        String pullLabel = resources.getString(R.string.pull_to_refresh);
        String refreshingLabel = resources.getString(R.string.refreshing);
        String releaseLabel = resources.getString(R.string.release_to_refresh);
        final ILoadingLayout startLabels = listview
                .getLoadingLayoutProxy(true, false);
        startLabels.setRefreshingLabel(refreshingLabel);
        startLabels.setPullLabel(pullLabel);
        startLabels.setReleaseLabel(releaseLabel);

        /***上拉加载*/
        String footLoadPull = resources.getString(R.string.loading);
        String footLoadFlush= resources.getString(R.string.up_load_more);
        String footLoadReleas = resources.getString(R.string.release_load);
        final ILoadingLayout endLabels = listview
                .getLoadingLayoutProxy(false, true);
        endLabels.setRefreshingLabel(footLoadPull);
        endLabels.setPullLabel(footLoadFlush);
        endLabels.setReleaseLabel(footLoadReleas);
        listview.setOnRefreshListener(this);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase pullToRefreshBase) {
        // The next page is requested, and its result is appended to the list in onSuccess. A failed
        // request steps the page back.
        orderRequest.setPageIndex(orderRequest.getPageIndex() + 1);
        orderRequest.setRequestCode(7);
        requestPropCards();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase pullToRefreshBase) {
        orderRequest.setRequestCode(6);
        // Page 1 makes onSuccess clear dataList before it adds the response.
        orderRequest.setPageIndex(1);
        requestPropCards();
    }

    /**
     * 读取缓存的列表
     */
    public void loadCachedList() {
        List<PropCardsInfo.ListData> data = (List<PropCardsInfo.ListData>) cache.getObject(UserCache.getAddress()+ "OVERDUE_LIST");
        // Cached items are appended to whatever dataList already holds. With no cache entry, only
        // the empty view is attached.
        if (data != null){
            dataList.addAll(data);
            adapter.notifyDataSetChanged();
        }else{
            listview.setEmptyView(tvEmpty);
        }
    }

    @Override
    public void onSuccess(Object response, int requestCode) {
        hideLoadingDialog();
        // The pull indicator is closed before the response is examined, so it closes on every
        // outcome.
        listview.onRefreshComplete();
        PropCardsInfo cardsInfo = (PropCardsInfo) response;
        if (cardsInfo.isSuccess()){
            // The list is cleared only when the first page arrives; later pages are appended.
            if (orderRequest.getPageIndex() == 1) {
                dataList.clear();
            }
            if (cardsInfo.data.data.size() > 0){
                dataList.addAll(cardsInfo.data.data);
                adapter.notifyDataSetChanged();
            }else {
                // An empty page still notifies the adapter, so a first page that was just cleared
                // disappears from the list.
                adapter.notifyDataSetChanged();
                listview.setEmptyView(tvEmpty);
            }
        }else{
            // Only a pull-up moves the index back, so the next pull-up asks for the same page
            // again.
            if (requestCode == 7){
                orderRequest.setPageIndex(orderRequest.getPageIndex() - 1);
            }
            listview.setEmptyView(tvEmpty);
            ToastUtils.showToast(cardsInfo.getMsg());
        }
    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        hideLoadingDialog();
        listview.onRefreshComplete();
        listview.setEmptyView(tvEmpty);
        if (requestCode == 7){
            orderRequest.setPageIndex(orderRequest.getPageIndex() - 1);
        }
        ToastUtils.showToast(error.getMessage());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding after super.onCreateView fills tvEmpty and listview through
        // OverdueFragment$$ViewBinder, and onDestroyView undoes it.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the view fields are null, so no callback may touch them afterwards.
        ButterKnife.unbind(this);
    }
}
