/*
 * Shows a pull-to-refresh list of ReturnTreasureMapListInfo entries, loaded page by page through
 * NetRequests.getReturnTreasureMapList. One OrderRequest holds the page index, the page size and a
 * code marking each call as first load (5), pull-down (6) or pull-up (7). The fragment is its own
 * callback: the method code passed to onSuccess decides whether rows in treasureMapList are
 * replaced or appended. The adapter reads treasureMapList, and taps go to
 * UserReturnItemClickListener, which indexes the same list.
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

public class UserReturnFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2, RequestCallback {
    @Bind(R.id.listview)
    PullToRefreshListView listview;

    @Bind(R.id.tv_empty)
    TextView tvEmpty;

    ReturnTreasureMapAdapter adapter;

    OrderRequest request;

    /**
     * The only row store. updateList replaces or extends it, and UserReturnItemClickListener reads
     * it at position - 1.
     */
    List<ReturnTreasureMapListInfo.ListData> treasureMapList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.layout_pulluplistview_05dp;
    }

    @Override
    protected void initViews(View view) {
        // request must exist before any requestList call, since both refresh callbacks read
        // and change it.
        initRequest();
        setupList();
    }

    /**
     * Sends with whatever code and page request holds, which are 5 and 1 unless a pull has changed
     * them first.
     */
    @Override
    public void lazyLoad() {
        super.lazyLoad();
        startLoading();
        requestList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills listview and tvEmpty through UserReturnFragment$$ViewBinder; they stay null until
        // this runs.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Starts at page 1 with 20 rows and code 5, the first-load code that onSuccess treats like a
     * pull-down.
     */
    private void initRequest() {
        request = new OrderRequest();
        request.setPageIndex(1);
        request.setPageSize(20);
        request.setHasNetData(false);
        request.setRequestCode(5);
        request.setOrderState(0);
    }

    public void setupList() {
        listview.setMode(PullToRefreshBase.Mode.BOTH);
        adapter = new ReturnTreasureMapAdapter(context, treasureMapList);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(itemClickListener);
        listview.setOnRefreshListener(this);
    }

    /**
     * Field initializers run when the fragment is constructed, so this listener exists before
     * setupList hands it to the list.
     */
    AdapterView.OnItemClickListener itemClickListener = new UserReturnItemClickListener(this);


    /**
     * Only the page index, page size and code vary between calls; the other arguments are fixed
     * literals.
     */
    public void requestList() {
        NetRequests.getReturnTreasureMapList(request.getPageIndex(), request.getPageSize(),
                1, "UNDERTREASURE",
                request.getRequestCode(), this);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Code 6 with page 1 makes the reply replace every row.
        request.setRequestCode(6);
        request.setPageIndex(1);
        requestList();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        request.setRequestCode(7);
        // Advances one page; updateList steps back if that page is empty, e.g. 3 becomes 4, then 3
        // again, as onSuccess and onError do if the request fails.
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
                // Codes 5 to 7 are cast to ReturnTreasureMapListInfo; other codes are ignored, and
                // when isSuccess is false the rows stay as they were and a pull-up's page steps
                // back.
                ReturnTreasureMapListInfo info = (ReturnTreasureMapListInfo) response;
                if (info.isSuccess()) {
                    // Codes 5 and 6 replace the rows; code 7 appends them.
                    switch (method) {
                        case 5:
                        case 6: {
                            updateList(((ReturnTreasureMapListInfo) response).data, false);
                            break;
                        }
                        case 7: {
                            updateList(((ReturnTreasureMapListInfo) response).data, true);
                            break;
                        }

                    }
                } else {
                    if (method == 7) {
                        request.setPageIndex(request.getPageIndex() - 1);
                    }
                    // updateList is not called on this path, so the spinner is stopped here
                    // instead.
                    listview.onRefreshComplete();
                }
                break;

        }
    }

    @Override
    public void onError(VolleyError error, int method) {
        hideLoadingDialog();
        listview.onRefreshComplete();
        // A failed pull-up gives back its page, e.g. 4 becomes 3, so the next pull-up asks for 4
        // again.
        if (method == 7) {
            request.setPageIndex(request.getPageIndex() - 1);
        }
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
    }


    private void updateList(List<ReturnTreasureMapListInfo.ListData> list, boolean isLoadMore) {
        if (list == null || list.isEmpty()) {
            // An empty first load or pull-down empties the list. An empty pull-up shows the
            // finished toast and undoes the page increment.
            if (isLoadMore) {
                ToastUtils.showToast(getString(R.string.updata_finish));
                request.setPageIndex(request.getPageIndex() - 1);
            } else {
                treasureMapList.clear();
            }
        } else {
            // A pull-up appends, e.g. 20 rows plus a 20-row page 2 gives 40. Other loads swap in
            // the page, dropping any rows from later pages.
            if (isLoadMore) {
                treasureMapList.addAll(list);
            } else {
                treasureMapList.clear();
                treasureMapList.addAll(list);
            }

            // Set on any non-empty page; nothing in this class resets it after initRequest.
            request.setHasNetData(true);
        }
        // Runs for every outcome above, so the adapter redraws, the spinner stops and tvEmpty
        // becomes the list's empty view.
        try {
            adapter.notifyDataSetChanged();
            listview.onRefreshComplete();
            listview.setEmptyView(tvEmpty);
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroyView() {
        // After this, listview and tvEmpty are null again.
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

}
