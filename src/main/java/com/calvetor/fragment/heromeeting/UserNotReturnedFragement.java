/*
 * Shows a paged, pull-to-refresh list of ReturnTreasureMapDetailInfo rows for the argument id. The
 * list works the same way as in NotReturnedFragement and differs only in one constant argument of
 * the request. onCreateView binds the views, initViews sets up the list and the shared
 * OrderRequest, and lazyLoad sends the first request with code 5. Pull-down (code 6) and pull-up
 * (code 7) change only the page index and code of that request. onSuccess or onError then route
 * each reply through updateList into dataList, which the adapter reads.
 */
package com.calvetor.fragment.heromeeting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.common_library.pulltorefresh.PullToRefreshBase;
import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.R;
import com.calvetor.adapter.heromeeting.ReturnTreasureMapDetailAdapter;
import com.calvetor.base.BaseFragment;
import com.calvetor.entitys.OrderRequest;
import com.calvetor.entitys.heromeeting.ReturnTreasureMapDetailInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class UserNotReturnedFragement extends BaseFragment implements PullToRefreshBase.OnRefreshListener2, RequestCallback {

    @Bind(R.id.listview)
    PullToRefreshListView listview;
    /**
     * The one request state shared by every call; requestList reads its page index and code, so
     * they must match what was last sent for the callbacks to undo a page advance correctly.
     */
    OrderRequest request;
    int status;
    int argId;
    /**
     * The adapter keeps this exact list from setupList, so it is only cleared and refilled, never
     * reassigned.
     */
    List<ReturnTreasureMapDetailInfo.ListData> dataList = new ArrayList<>();
    ReturnTreasureMapDetailAdapter adapter;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    /**
     * 初始化请求参数
     */
    private void initRequest() {
        // Page 1, 20 rows per page, and code 5 for the first load from lazyLoad; onSuccess handles
        // 5 like a refresh.
        request = new OrderRequest();
        request.setPageIndex(1);
        request.setPageSize(20);
        request.setHasNetData(false);
        request.setRequestCode(5);
        request.setOrderState(0);
    }
    @Override
    protected void initViews(View view) {

        // This dereferences listview, so the views must already be bound. request must exist
        // before requestList, a or b run.
        setupList();
        initRequest();

    }
    public void setupList() {


        // If there is no bundle, argId stays 0 and every request sends 0.
        Bundle bundle = getArguments();
        if (bundle != null) {
            argId = bundle.getInt("id");
            status = bundle.getInt("status");
        }
        // BOTH lets the user pull down to refresh and pull up to load more; both gestures arrive
        // through the listener set below.
        listview.setMode(PullToRefreshBase.Mode.BOTH);
        adapter = new ReturnTreasureMapDetailAdapter(context, dataList);
        listview.setAdapter(adapter);
        listview.setOnRefreshListener(this);

    }

    @Override
    public void lazyLoad() {

        super.lazyLoad();
        // Shows the loading state until hideLoadingDialog in onSuccess or onError ends it.
        startLoading();
        requestList();
    }

    @Override
    protected int getLayoutId() {
        return (R.layout.common_pulllistview_diverheight_1dp);
    }

    /**
     * 调用请求
     */
    public void requestList() {

        // Compared with NotReturnedFragement, the fifth argument here is 1 instead of 2. The
        // request code comes back unchanged to the callbacks and tells them which kind of load
        // this was.
        NetRequests.getReturnTreasureMapDetail(argId, 1, request.getPageIndex(), request.getPageSize(), 1, "PERSETMAPRECORD", request.getRequestCode(), this);

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds listview and tvEmpty; after onDestroyView unbinds them, they stay null until the
        // view is created again.
        ButterKnife.bind(this, view);
        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
    /**
     * 下拉刷新
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {

        // Code 6 with page 1 makes updateList replace the rows. Example: after pages 1 and 2 have
        // loaded, the index returns to 1 and the next pull-up requests page 2.
        request.setRequestCode(6);

        request.setPageIndex(1);
        requestList();


    }

    /**
     * 上拉加载更多
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {

        // Code 7 makes updateList append. Example: at page 3 this asks for page 4; an empty page 4
        // shows the finish toast and sets the index back to 3.
        request.setRequestCode(7);


        int pageIndex = request.getPageIndex();

        // The page is advanced before the reply arrives; updateList steps it back when that page
        // comes back empty, and onSuccess or onError when the request fails.
        request.setPageIndex((pageIndex + 1));

        requestList();


    }

    /**
     * 请求成功
     */
    @Override
    public void onSuccess(Object response, int requestCode) {
        // Runs for every reply, whatever its code or content.
        hideLoadingDialog();
        switch (requestCode) {
            case 5:
            case 6:
            case 7:
                // Other request codes are ignored, and when isSuccess is false the list is left as
                // it is and a pull-up's page is stepped back.
                ReturnTreasureMapDetailInfo orderData = (ReturnTreasureMapDetailInfo) response;
                if (orderData.isSuccess()) {
                    switch (requestCode) {
                        case 5:
                        case 6:// 刷新
                            updateList(orderData.data, false);
                            break;
                        case 7:// 加载更多
                            updateList(orderData.data, true);
                            break;
                    }
                } else {
                    if (requestCode == 7) {
                        request.setPageIndex(request.getPageIndex() - 1);
                    }
                    // Ends the pull animation here, since updateList is not called on this path.
                    listview.onRefreshComplete();
                }

                break;

        }
    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        hideLoadingDialog();
        // dataList is left unchanged, so the rows already shown stay after a failure.
        listview.onRefreshComplete();
        if (requestCode == 7) {
            request.setPageIndex(request.getPageIndex() - 1);
        }
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
    }


    /**
     * With loadMore the page is appended, otherwise it replaces the list. An empty or null page
     * clears the list on a refresh, but on a load-more it keeps the rows and undoes the page
     * advance. hasNetData is set only when rows arrive.
     */
    private void updateList(List<ReturnTreasureMapDetailInfo.ListData> list, boolean loadMore) {
        if (list == null || list.isEmpty()) {
            if (loadMore) {
                ToastUtils.showToast(getString(com.calvetor.R.string.updata_finish));
                request.setPageIndex((request.getPageIndex() - 1));
            } else {
                dataList.clear();
            }
        } else {
            if (loadMore) {
                dataList.addAll(list);
            } else {
                dataList.clear();
                dataList.addAll(list);
            }
            request.setHasNetData(true);
        }
        try {
            // Exceptions from these three calls are caught and dropped; tvEmpty is only attached
            // as the empty view once a successful reply reaches this point.
            adapter.notifyDataSetChanged();
            listview.onRefreshComplete();
            listview.setEmptyView(tvEmpty);
        }catch (Exception e){}

    }
}
