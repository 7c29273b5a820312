/*
 * Shows a pull-to-refresh list of ReturnTreasureMapDetailInfo records for the id given in the
 * fragment arguments. Paging works as in UserReturnFragment: one OrderRequest holds the page
 * index, the page size and a code of 5 for the first load, 6 for pull-down and 7 for pull-up. The
 * method code passed to onSuccess decides whether rows in dataList, which the adapter displays,
 * are replaced or appended.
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

public class UserReturnedFragement extends BaseFragment implements PullToRefreshBase.OnRefreshListener2, RequestCallback {

    @Bind(R.id.listview)
    PullToRefreshListView listview;

    @Bind(R.id.tv_empty)
    TextView tvEmpty;

    ReturnTreasureMapDetailAdapter adapter;

    /**
     * Taken from the "status" argument, 0 by default.
     */
    int status;
    /**
     * Sent with every request as the record id.
     */
    int treasureId;
    OrderRequest request;

    private void initRequest() {
        request = new OrderRequest();
        request.setPageIndex(1);
        request.setPageSize(20);
        request.setHasNetData(false);
        request.setRequestCode(5);
        request.setOrderState(0);
    }


    /**
     * Rows the adapter shows; updateList replaces or extends it.
     */
    List<ReturnTreasureMapDetailInfo.ListData> dataList = new ArrayList<>();

    @Override
    protected void initViews(View view) {
        // Arguments are read in here, so treasureId is set before lazyLoad sends the first
        // request. setupList never touches request, so this order with initRequest is
        // harmless.
        setupList();
        initRequest();
    }

    public void setupList() {
        // Without arguments, treasureId and status keep their default of 0.
        if (getArguments() != null) {
            treasureId = getArguments().getInt("id", 0);
            status = getArguments().getInt("status", 0);
        }
        // Mode.BOTH lets the list fire both refresh callbacks below.
        listview.setMode(PullToRefreshBase.Mode.BOTH);
        adapter = new ReturnTreasureMapDetailAdapter(context, dataList);
        listview.setAdapter(adapter);
        listview.setOnRefreshListener(this);
    }

    @Override
    public void lazyLoad() {
        // Sends with the code and page request currently holds, which are 5 and 1 before any pull.
        super.lazyLoad();
        startLoading();
        requestList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_pulllistview_diverheight_1dp;
    }

    public void requestList() {
        // treasureId, page index, page size and code vary; 2, 1 and "PERSETMAPRECORDS" are fixed
        // for every call.
        NetRequests.getReturnTreasureMapDetail(treasureId, 2,
                request.getPageIndex(), request.getPageSize(), 1, "PERSETMAPRECORDS",
                request.getRequestCode(), this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills listview and tvEmpty through UserReturnedFragement$$ViewBinder, which
        // onDestroyView undoes by nulling them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Pull-down goes back to page 1 with code 6, so the reply replaces all rows.
        request.setRequestCode(6);
        request.setPageIndex(1);
        requestList();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        request.setRequestCode(7);
        // Advances one page; an empty result or a failed request steps it back, e.g. 2 becomes 3,
        // then 2 again.
        request.setPageIndex(request.getPageIndex() + 1);
        requestList();
    }

    @Override
    public void onSuccess(final Object response, int method) {
        hideLoadingDialog();
        switch (method) {
            case 5:
            case 6:
            case 7:
                // Codes 5 to 7 are cast to ReturnTreasureMapDetailInfo; other codes are ignored,
                // and when isSuccess is false the rows are left alone and a pull-up's page steps
                // back.
                ReturnTreasureMapDetailInfo info = (ReturnTreasureMapDetailInfo) response;
                if (info.isSuccess()) {
                    // Codes 5 and 6 replace the rows; code 7 appends the page.
                    switch (method) {
                        case 5:
                        case 6: {
                            updateList(((ReturnTreasureMapDetailInfo) response).data, false);
                            break;
                        }
                        case 7: {
                            updateList(((ReturnTreasureMapDetailInfo) response).data, true);
                            break;
                        }

                    }
                } else {
                    if (method == 7) {
                        request.setPageIndex(request.getPageIndex() - 1);
                    }
                    // updateList is skipped here, so the refresh spinner is stopped directly.
                    listview.onRefreshComplete();
                }
                break;
        }
    }

    @Override
    public void onError(VolleyError error, int method) {
        hideLoadingDialog();
        listview.onRefreshComplete();
        // A failed pull-up returns its page, e.g. 3 back to 2, so the next pull-up retries 3.
        if (method == 7) {
            request.setPageIndex(request.getPageIndex() - 1);
        }
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
    }


    private void updateList(List<ReturnTreasureMapDetailInfo.ListData> list, boolean isLoadMore) {
        if (list == null || list.isEmpty()) {
            // An empty first load or pull-down empties the list; an empty pull-up shows the
            // toast and undoes the page increment.
            if (isLoadMore) {
                ToastUtils.showToast(getString(R.string.updata_finish));
                request.setPageIndex(request.getPageIndex() - 1);
            } else {
                dataList.clear();
            }
        } else {
            // A pull-up appends, e.g. 20 rows plus a 20-row page gives 40. First load and
            // pull-down swap the whole list for this page.
            if (isLoadMore) {
                dataList.addAll(list);
            } else {
                dataList.clear();
                dataList.addAll(list);
            }

            // Marks that rows have arrived; nothing in this class clears it after initRequest.
            request.setHasNetData(true);
        }
        // Reached in every case, so the adapter redraws, the spinner stops and tvEmpty serves as
        // the empty view.
        try {
            adapter.notifyDataSetChanged();
            listview.onRefreshComplete();
            listview.setEmptyView(tvEmpty);
        } catch (Exception e) {
        }
    }

}
