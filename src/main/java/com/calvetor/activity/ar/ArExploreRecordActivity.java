/*
 * Shows a paged, pull-to-refresh list of AR explore records from the network, with a locally
 * stored copy as a fallback. onCreate sets up one shared OrderRequest that holds the page index
 * and a request code, then asks for page 1. Pulling down reloads page 1, and pulling up asks for
 * the next page. Answers arrive in onSuccess or onError tagged with code 5 (first load), 6
 * (reload) or 7 (next page). A successful first load or reload replaces the list and stores it
 * under a per-user key. A failure falls back to that stored list.
 */
package com.calvetor.activity.ar;

import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.common_library.pulltorefresh.PullToRefreshBase;
import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.R;
import com.calvetor.adapter.ar.ArExploreListAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.OrderRequest;
import com.calvetor.entitys.ar.ArExploreRecordInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.UserCache;
import com.calvetor.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class ArExploreRecordActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2,RequestCallback {
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.listview)
    PullToRefreshListView listview;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    ArExploreListAdapter adapter;
    /**
     * Passed to the adapter in initViews and only ever changed in place, never reassigned, so each
     * change is followed by notifyDataSetChanged.
     */
    List<ArExploreRecordInfo.DataBean> records = new ArrayList<>();
    /**
     * Shared paging state: page index, page size 20, and the request code that tells the callbacks
     * which kind of load they are answering.
     */
    OrderRequest orderRequest;
    AdapterView.OnItemClickListener itemClickListener = new ArExploreRecordItemClickListener(this);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actiivty_ar_explore_record);
        ButterKnife.bind(this);
        // initRequest must run first because requestRecords reads orderRequest. initViews must
        // run before any response arrives, since the callbacks use the adapter.
        initRequest();
        initViews();
        startLoading();
        requestRecords();
    }

    public void initViews() {
        adapter = new ArExploreListAdapter(context,records);
        titleBar.setOnBackListener(this);
        // BOTH enables pull-down and pull-up, so both onPullDownToRefresh and onPullUpToRefresh
        // can fire.
        listview.setMode(PullToRefreshBase.Mode.BOTH);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(itemClickListener);
        listview.setOnRefreshListener(this);
    }

    @Override
    public void onTitleBarLeftClick(TitleBar tb) {
        super.onTitleBarLeftClick(tb);
        this.finish();
    }

    private void initRequest(){
        orderRequest = new OrderRequest();
        orderRequest.setPageIndex(1);
        orderRequest.setPageSize(20);
        orderRequest.setHasNetData(false);
        // Code 5 marks the first load. requestRecords sends it with the request, and onSuccess or
        // onError receives it back.
        orderRequest.setRequestCode(5);
        orderRequest.setOrderState(0);
    }

    public void requestRecords() {
        // The request code travels with the call, and this activity receives the answer through
        // onSuccess or onError.
        NetRequests.getArExploreRecords(orderRequest.getPageIndex(),orderRequest.getPageSize(),"AREXPLORERECORD",
                orderRequest.getRequestCode(),this);
    }

    // loads the next page
    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // The index is advanced before the request is sent. A failure, an error or an empty page
        // rolls it back, so page 3 failing leaves the index at 2 and the next pull retries page 3.
        orderRequest.setPageIndex(orderRequest.getPageIndex()+1);
        orderRequest.setRequestCode(7);
        requestRecords();
    }

    // reloads from the first page
    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        orderRequest.setRequestCode(6);
        // Resets paging so the reload starts again from the first page of 20.
        orderRequest.setPageIndex(1);
        requestRecords();
    }

    @Override
    public void onSuccess(Object response, int requestCode) {
        hideLoadingDialog();
        // Other request codes are ignored, but the loading dialog is hidden for every answer.
        switch (requestCode) {
            case 5:
            case 6:
            case 7:
                ArExploreRecordInfo explorerecord= (ArExploreRecordInfo) response;
                if (explorerecord.isSuccess()){
                    switch (requestCode) {
                        case 5:
                        case 6:
                            // Codes 5 and 6 replace the shown rows and code 7 appends to them.
                            showRecords(explorerecord.data, false);
                            break;
                        case 7:
                            showRecords(explorerecord.data, true);
                            break;
                    }
                }else{
                    ToastUtils.showToast(explorerecord.getMsg());
                    if (requestCode == 7) {
                        // Undoes the increment made in onPullUpToRefresh, because that page was
                        // not received.
                        orderRequest.setPageIndex(orderRequest.getPageIndex()-1);
                    }
                    // Stops the pull indicator. showRecords is not reached on this path, so it
                    // would otherwise keep spinning.
                    listview.onRefreshComplete();
                    // On a server-side failure, the cached list is shown if no rows are shown
                    // yet.
                    loadCachedRecords();
                }
                break;
        }
    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        hideLoadingDialog();
        // Same rollback as in onSuccess: a failed next-page request must not skip that page on the
        // next pull.
        if (requestCode == 7) {
            orderRequest.setPageIndex(orderRequest.getPageIndex()-1);
        }
        listview.onRefreshComplete();
        loadCachedRecords();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error,context));
    }
    public void loadCachedRecords() {
        // The key is the user cache address plus "AREXPLORERECORDLIST", the same key showRecords
        // writes, so each user gets their own stored list.
        List<ArExploreRecordInfo.DataBean> list = (List<ArExploreRecordInfo.DataBean>) dataStore.getObject(UserCache.getAddress()+"AREXPLORERECORDLIST");
        if(list!=null){
            // Stored rows are added only when nothing is shown yet, so rows already on screen are
            // never duplicated.
            if (records.isEmpty()) {
                records.addAll(list);
            }
            adapter.notifyDataSetChanged();
        }else{
            // With no stored list, the empty text is attached so the list shows it while it has no
            // rows.
            listview.setEmptyView(tvEmpty);
        }
    }

    private void showRecords(List<ArExploreRecordInfo.DataBean> list, boolean isMore) {
        // An empty next page means there is no more data, so a toast is shown and the index is
        // stepped back. An empty first load or reload leaves the current rows unchanged.
        if (list == null || list.isEmpty()) {
            if (isMore) {
                ToastUtils.showToast(getString(R.string.updata_finish));
                orderRequest.setPageIndex(orderRequest.getPageIndex()-1);
            }
        }else{
            if (isMore) {
                records.addAll(list);
            } else {
                // A first load or reload drops the old rows, then saves the fresh page for the
                // offline fallback in loadCachedRecords.
                records.clear();
                records.addAll(list);
                dataStore.putObject(UserCache.getAddress()+"AREXPLORERECORDLIST", records);
            }
            orderRequest.setHasNetData(true);
        }
        // Exceptions from the refresh or adapter calls are only printed, so the answer is still
        // treated as handled.
        try{
            adapter.notifyDataSetChanged();
            listview.onRefreshComplete();
            listview.setEmptyView(tvEmpty);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

}
