/*
 * Shows a paged list of ReturnTreasureMapListInfo entries fetched through NetRequests. Pulling
 * down reloads from page 1, and pulling up fetches the next page. request holds the page, the page
 * size and a request code: 5 for the first load from lazyLoad, 6 for pull-down and 7 for pull-up.
 * onSuccess and onError branch on that code. Results go through updateList, which replaces or
 * extends treasureList, the list given to the adapter, and steps the page back when a pull-up
 * brings nothing.
 */
package com.calvetor.fragment.heromeeting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.common_library.pulltorefresh.PullToRefreshBase;
import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.R;
import com.calvetor.adapter.heromeeting.ReturnTreasureMapAdapter;
import com.calvetor.base.BaseFragment;
import com.calvetor.entitys.OrderRequest;
import com.calvetor.entitys.heromeeting.ReturnTreasureMapListInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**我要返猪
 */
public class MerchantReturnFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2, RequestCallback {
    @Bind(R.id.listview)
    PullToRefreshListView listview;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    ReturnTreasureMapAdapter adapter;
    List<ReturnTreasureMapListInfo.ListData> treasureList = new ArrayList<>();
    OrderRequest request;
    @Override
    protected int getLayoutId() {
        return R.layout.layout_pulluplistview_05dp;
    }

    /** 初始化页面*/
    @Override
    protected void initViews(View view) {
        // initRequest has to run before lazyLoad's first requestList, because every request reads
        // its page and code from request.
        initRequest();
        setupList();
    }

    /** 延迟加载*/
    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // This first load uses code 5 and page 1, as initRequest set them, so its result replaces
        // the list.
        startLoading();
        requestList();
    }

    /** view的重写*/
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    /** 请求构造函数*/
    private void initRequest() {
        request = new OrderRequest();
        request.setPageIndex(1);
        request.setPageSize(20);
        request.setHasNetData(false);
        request.setRequestCode(5);
        request.setOrderState(0);//我要返猪的类型…直接设为0
    }

    /** 添加适配器*/
    public void setupList() {
        // BOTH turns on pull-down and pull-up, which reach onPullDownToRefresh and
        // onPullUpToRefresh through the listener set below.
        listview.setMode(PullToRefreshBase.Mode.BOTH);
        adapter = new ReturnTreasureMapAdapter(context, treasureList);
        listview.setAdapter(adapter);
        // itemClickListener is set by a field initializer at construction, so it already exists
        // when setupList uses it.
        listview.setOnItemClickListener(itemClickListener);
        listview.setOnRefreshListener(this);
    }

    /** 网络请求*/
    public void requestList() {
        // Sends the current page, a page size of 20 and the current request code. The callbacks
        // below branch on the same codes 5, 6 and 7.
        NetRequests.getReturnTreasureMapList(request.getPageIndex(), request.getPageSize(), 2, "UNDERTREASURE", request.getRequestCode(), this);
    }


    /* 下拉刷新*/
    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Pull-down starts again from page 1 with code 6, so a success replaces the list and does
        // not extend it.
        request.setRequestCode(6);
        request.setPageIndex(1);
        requestList();
    }

    /** 上拉加载更多*/
    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        request.setRequestCode(7);
        // Moves ahead one page, for example from 2 to 3. If page 3 comes back empty, updateList
        // moves it back to 2, as onSuccess and onError do if the request fails.
        request.setPageIndex(request.getPageIndex() + 1);
        requestList();
    }

    @Override
    public void onSuccess(Object mObject, int what) {
        // The dialog is hidden for every code; any code other than 5, 6 or 7 does nothing more.
        hideLoadingDialog();
        switch (what) {
            case 5:
            case 6:
            case 7:
                ReturnTreasureMapListInfo data = (ReturnTreasureMapListInfo) mObject;
                // A response with isSuccess false leaves the list as it is and steps a pull-up's
                // page back.
                if (data.isSuccess()) {
                    // Codes 5 and 6 replace treasureList with the page, and code 7 appends the
                    // page to it.
                    switch (what) {
                        case 5:
                        case 6:
                            updateList(data.data, false);
                            break;
                        case 7:
                            updateList(data.data, true);
                            break;
                    }
                } else {
                    if (what == 7) {
                        request.setPageIndex(request.getPageIndex() - 1);
                    }
                    // The refresh indicator must be stopped here too, because this branch skips
                    // updateList, which otherwise stops it.
                    listview.onRefreshComplete();
                }
                break;
        }
    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        hideLoadingDialog();
        listview.onRefreshComplete();
        // Only a pull-up moved the page forward, so only code 7 steps it back. After a failed load
        // of page 3, the next pull-up asks for page 3 again.
        if (requestCode == 7) {
            request.setPageIndex(request.getPageIndex() - 1);
        }
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
    }

    private void updateList(List<ReturnTreasureMapListInfo.ListData> lists, boolean append) {
        // On refresh, a null or empty result clears treasureList and leaves the empty view
        // showing. On pull-up, the rows stay and a toast says there is nothing more.
        if (lists == null || lists.isEmpty()) {
            if (append) {
                ToastUtils.showToast(getString(R.string.updata_finish));
                request.setPageIndex(request.getPageIndex() - 1);
            } else {
                treasureList.clear();
            }
        } else {
            if (append) {
                treasureList.addAll(lists);
            } else {
                treasureList.clear();
                treasureList.addAll(lists);
            }
            request.setHasNetData(true);
        }
        // If onDestroyView has already unbound the views, listview is null and the exception is
        // caught here, while treasureList keeps the new data.
        try {
            adapter.notifyDataSetChanged();
            listview.onRefreshComplete();
            // The empty view is attached only after a response has been applied, not in setupList.
            listview.setEmptyView(tvEmpty);
        } catch (Exception e) {

        }
    }
    //列表项的点击事件处理
    AdapterView.OnItemClickListener itemClickListener = new MerchantReturnItemClickListener(this);
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
