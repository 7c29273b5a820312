/*
 * Shows a paged list of records with pull-to-refresh in both directions. The first load and each
 * pull-down fetch page 1 of 20, replace the list and save it to dataStore under a key built from
 * UserCache.getAddress(). Pull-up fetches the next page and appends it. Request codes 5 (first
 * load), 6 (refresh) and 7 (more) go through NetRequests and come back into onSuccess and onError,
 * which choose between replacing and appending. On a failure they fall back to the cached list.
 */
package com.calvetor.activity.pai_pay;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.common_library.pulltorefresh.PullToRefreshBase;
import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.R;
import com.calvetor.adapter.heromeeting.GetRecordAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.OrderRequest;
import com.calvetor.entitys.heromeeting.OrderPresentTotalRecordListInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.UserCache;
import com.calvetor.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 *领取总记录
 */
public class GetRecordActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2, RequestCallback {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.listview)
    PullToRefreshListView listview;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;

    GetRecordAdapter adapter;
    /**
     * Holds the paging state, meaning page index, size 20 and the request code of the latest call.
     */
    OrderRequest orderRequest;
    /**
     * The single list behind the adapter. It is changed in place and never reassigned, because the
     * adapter was built on this instance.
     */
    List<OrderPresentTotalRecordListInfo.DataBean> records;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_record);
        ButterKnife.bind(this);
        // Order matters: initViews creates the list and adapter that loadCachedRecords fills from
        // the cache, and initRequest must run before requestRecords reads orderRequest.
        initViews();
        // Order matters: initViews has created the list and adapter, which this cache load fills.
        loadCachedRecords();
        initRequest();
        startLoading();
        requestRecords();
    }

    private void initRequest() {
        orderRequest = new OrderRequest();
        orderRequest.setPageIndex(1);
        orderRequest.setPageSize(20);
        orderRequest.setHasNetData(false);
        orderRequest.setRequestCode(5);
        orderRequest.setOrderState(0);
    }

    public void initViews() {
        records = new ArrayList<>();
        listview.setMode(PullToRefreshBase.Mode.BOTH);
        titleBar.setOnBackListener(this);
        adapter = new GetRecordAdapter(context,records);
        listview.setAdapter(adapter);
        listview.setOnRefreshListener(this);
    }

    @Override
    public void onTitleBarLeftClick(TitleBar bar) {
        super.onTitleBarLeftClick(bar);
        finish();
    }

    public void loadCachedRecords(){
        List<OrderPresentTotalRecordListInfo.DataBean> dBeans = (List<OrderPresentTotalRecordListInfo.DataBean>)dataStore.readObject(UserCache.getAddress()+"GETRECORD_LIST");
        // The cache fills only an empty list, so after a failed refresh or page the rows already
        // shown are kept. The unchecked cast relies on applyRecords having saved this list type.
        if(dBeans!=null && records.isEmpty()){
            records.addAll(dBeans);
            adapter.notifyDataSetChanged();
        }
    }

    public void requestRecords(){
        // The request code is handed back to onSuccess or onError, which use it to tell the first
        // load, a refresh and a page load apart.
        NetRequests.getOrderPresentTotalRecord(1,orderRequest.getPageIndex(),orderRequest.getPageSize(),orderRequest.getRequestCode(),this);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // The page is advanced before the request and stepped back in applyRecords when that page
        // comes back empty, or in onSuccess and onError when the request fails.
        orderRequest.setPageIndex(orderRequest.getPageIndex() + 1);
        orderRequest.setRequestCode(7);
        requestRecords();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        orderRequest.setRequestCode(6);
        // Example: after pages 1 to 3 have loaded, pulling down asks for page 1 again, and
        // applyRecords clears the three pages before adding it.
        orderRequest.setPageIndex(1);
        requestRecords();
    }

    @Override
    public void onSuccess(Object entity, int requestCode) {
        hideLoadingDialog();
        // All three codes share one branch; only the replace-or-append choice below depends on the
        // code.
        switch (requestCode){
            case 5:
            case 7:
            case 6:
                OrderPresentTotalRecordListInfo entityInfo = (OrderPresentTotalRecordListInfo) entity;
                if(entityInfo.isSuccess()){
                    switch (requestCode){
                        case 5:
                        case 6:
                            applyRecords(entityInfo.data,false);
                            break;
                        case 7:
                            applyRecords(entityInfo.data,true);
                            break;
                    }
                }else{
                    ToastUtils.showToast(entityInfo.getMsg());
                    listview.onRefreshComplete();
                    if(requestCode==7){
                        orderRequest.setPageIndex(orderRequest.getPageIndex()-1);
                    }
                    loadCachedRecords();
                }
                break;
        }
    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        hideLoadingDialog();
        listview.onRefreshComplete();
        if(requestCode==7){
            orderRequest.setPageIndex(orderRequest.getPageIndex()-1);
        }
        loadCachedRecords();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error,context));
    }

    private void applyRecords(List<OrderPresentTotalRecordListInfo.DataBean> entity,boolean more){
        // An empty page on load-more means the end was reached: a toast shows and the index steps
        // back, say from 4 to 3, so the next pull asks for page 4 again. An empty first page
        // leaves the current rows in place.
        if (entity == null || entity.isEmpty()){//没有数据
            if(more){
                ToastUtils.showToast(getString(R.string.updata_finish));
                orderRequest.setPageIndex(orderRequest.getPageIndex()-1);
            }
        }else{
            if (more){//加载更多
                records.addAll(entity);
            }else{//首次加载或刷新
                records.clear();
                records.addAll(entity);
                // Only the first page is written to the cache; pages appended later are not saved.
                dataStore.saveObject(UserCache.getAddress()+"GETRECORD_LIST",records);
            }
            orderRequest.setHasNetData(true);
        }
        // This step runs for every reply that reaches applyRecords, and any exception inside it is
        // caught and ignored.
        try{
            adapter.notifyDataSetChanged();
            listview.onRefreshComplete();
            // The empty view is attached only once a reply has been applied, so the empty text
            // does not appear while the first request is pending.
            listview.setEmptyView(tvEmpty);
        }catch (Exception e){ }
    }
}
