/*
 * Shows a user's fans as a paged pull-to-refresh list. onCreate wires the list, builds the paging
 * state in orderRequest and sends the first request. The pull handlers move the page index and set
 * the request code, and onSuccess switches on that code (5 first load, 6 refresh, 7 next page) to
 * replace or append rows. fansList is shared with the adapter, so each update changes it in place
 * and then notifies the adapter. After a failure the page index is stepped back for next-page
 * loads, and an empty list falls back to a copy cached under the current address.
 */
package com.calvetor.activity.weibo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.common_library.pulltorefresh.PullToRefreshBase;
import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.R;
import com.calvetor.adapter.weibo.MyfansAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.AttentionOrFansListInfo;
import com.calvetor.entitys.OrderRequest;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ItemClickCallback;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.UserCache;
import com.calvetor.utils.FollowHelper;
import com.calvetor.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class MyFansActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2, RequestCallback, ItemClickCallback {

    @Bind(R.id.ll_search)
    LinearLayout llSearch;
    @Bind(R.id.listview)
    PullToRefreshListView listview;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    MyfansAdapter adapter;
    /**
     * Paging state read by requestFansList. The pull handlers change its page index and request
     * code, and the callbacks step the index back when a next page fails or comes back empty.
     */
    OrderRequest orderRequest;
    List<AttentionOrFansListInfo.DataBean> fansList;

    public FollowHelper followHelper;

    public int dynamicType;
    public boolean isSelf;
    public static boolean hasPendingRefresh = false;
    /**
     * Whose fans are fetched. It is set from the "userId" extra in initViews and is 0 when the
     * extra is absent.
     */
    Long userId;

    /**
     * fansList must exist before initViews hands it to the adapter. Later updates only
     * change it in place and never reassign it.
     */
    public MyFansActivity(){
        fansList = new ArrayList<>();
        isSelf=false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myfans);
        ButterKnife.bind(this);
        // Order matters. requestFansList reads orderRequest and userId, so initOrderRequest and
        // initViews must run before the first request goes out with code 5 and page 1.
        initListView();
        initOrderRequest();
        initViews();
        startLoading();
        requestFansList();
    }

    public void initViews() {
        dynamicType = getIntent().getIntExtra("otherDynamic", 0);
        isSelf = getIntent().getBooleanExtra("isSelf", false);
        // Only otherDynamic 1 with isSelf false gives the other-user title and adapter argument 2.
        // Every other pair, including the defaults 0 and false, builds the own-fans setup with
        // argument 1.
        if (dynamicType == 1&&!isSelf) {
            titleBar.setTitleText("他的粉丝");
            adapter=new MyfansAdapter(context, 2,2,fansList,this);
        }else if (dynamicType == 0&&isSelf){
            titleBar.setTitleText("我的粉丝");
            adapter=new MyfansAdapter(context, 2,  1,fansList,this);
        }else {
            titleBar.setTitleText("我的粉丝");
            adapter=new MyfansAdapter(context, 2,  1,fansList,this);
        }
        userId=getIntent().getLongExtra("userId",0);
        listview.setAdapter(adapter);
        titleBar.setOnBackListener(this);
        initFollowHelper();
    }

    /**
     * Starts at page 1 with 20 rows a page and code 5, so the first reply is treated as the
     * initial load.
     */
    private void initOrderRequest() {
        orderRequest = new OrderRequest();
        orderRequest.setPageIndex(1);
        orderRequest.setPageSize(20);
        orderRequest.setHasNetData(false);
        orderRequest.setRequestCode(5);
        orderRequest.setOrderState(0);
    }

    @Override
    public void onTitleBarLeftClick(TitleBar titleBar) {
        super.onTitleBarLeftClick(titleBar);
        this.finish();
    }

    public void requestFansList() {

        // This screen passes 2 where the attention screen passes 1. The request code is the value
        // that onSuccess and onError receive as callbackCode.
        NetRequests.requestFollowList(2, userId
                , orderRequest.getPageIndex(), orderRequest.getPageSize(), "FOLLOW_LIST", orderRequest.getRequestCode(), this);
    }

    private void initListView() {
        listview.setMode(PullToRefreshBase.Mode.BOTH);
        listview.setOnRefreshListener(this);
        // itemClickListener is set by a field initializer, so it is already built when onCreate
        // reaches this line.
        listview.setOnItemClickListener(itemClickListener);
    }

    //listview item点击监听
    AdapterView.OnItemClickListener itemClickListener = new MyFansItemClickListener(this);


    /**
     * Maps the row's followStatus to the action passed to followHelper: 2 becomes 1, 3 becomes 2,
     * and anything else becomes 0. For example, a row with status 3 calls onFollowClick(null,
     * position, 2, followUserId). Rows whose userAddress is the current user's address do nothing,
     * and userAddress must be non-null or equals throws.
     */
    @Override
    public void onClick(View view, ViewGroup parent, int position, int type) {
        long userId = fansList.get(position).followUserId;
        int state = fansList.get(position).followStatus;
        if(!fansList.get(position).userAddress.equals(UserCache.getAddress())) {
           int a=0;
            if (state==2){
                a=1;
            }else if (state==3){
                a=2;
            }else {
                a=0;
            }
            followHelper.onFollowClick(null, position, a, userId);
        }
    }



    @OnClick(R.id.ll_search)
    public void onClick() {
        Intent intent=new Intent(context, ActivityWeiboSousuo.class);
        startActivity(intent);
    }

    /**
     * Advances the page before sending, for example from 1 to 2. A failed or empty reply steps it
     * back, so the next pull asks for page 2 again.
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        orderRequest.setPageIndex(orderRequest.getPageIndex() + 1);
        orderRequest.setRequestCode(7);
        requestFansList();
    }

    /**
     * Resets to page 1 with code 6, so the reply replaces the whole list rather than appending to
     * it.
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        orderRequest.setRequestCode(6);
        orderRequest.setPageIndex(1);
        requestFansList();
    }

    @Override
    public void onSuccess(Object response, int callbackCode) {
        hideLoadingDialog();
        listview.onRefreshComplete();
        AttentionOrFansListInfo data;
        switch (callbackCode) {
            case 5://listview初次加载
                data = (AttentionOrFansListInfo) response;
                if (data.isSuccess()) {
                    updateList(data.data, false);
                } else {
                    ToastUtils.showToast(data.getMsg());
                    this.loadCachedList();
                }
                break;
        case 6://加载刷新
                data = (AttentionOrFansListInfo) response;
                if (data.isSuccess()) {
            updateList(data.data, false);
                } else {
                    ToastUtils.showToast(data.getMsg());
                    this.loadCachedList();
                }
                break;
        case 7://加载更多
                data = (AttentionOrFansListInfo) response;
                if (data.isSuccess()) {
                    updateList(data.data, true);
                } else {
                    orderRequest.setPageIndex(orderRequest.getPageIndex() - 1);
                    ToastUtils.showToast(data.getMsg());
                    this.loadCachedList();
                }
                break;

        }
    }

    @Override
    public void onError(VolleyError error, int callbackCode) {
        hideLoadingDialog();
        listview.onRefreshComplete();
        // Only a next-page request moved the index, so only code 7 is stepped back. Codes 5 and 6
        // are already at page 1.
        if (callbackCode == 7) {
            orderRequest.setPageIndex(orderRequest.getPageIndex() - 1);
        }
        this.loadCachedList();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
    }

    /**
     * @param isLoadMore 是否是加载更多
     */
    private void updateList(List<AttentionOrFansListInfo.DataBean> list, boolean isLoadMore) {
        // A non-empty page is appended for load-more and otherwise replaces the list. An empty or
        // null page during load-more shows the no-more toast and undoes the advance, for example
        // from page 3 back to 2. During a first load or refresh it clears the list so the empty
        // view shows.
        if (list != null && !list.isEmpty()) {
            if (isLoadMore) {
                fansList.addAll(list);
            } else {
                fansList.clear();
                fansList.addAll(list);
                // The cache is written only from a non-empty first load or refresh, keyed by the
                // current address. loadCachedList reads the same key.
                dataStore.put(UserCache.getAddress() + "MYATTTENTION_LIST", fansList);
            }
            orderRequest.setHasNetData(true);
        } else {
            if (isLoadMore) {
                ToastUtils.showToast(getString(R.string.updata_finish));
                orderRequest.setPageIndex(orderRequest.getPageIndex() - 1);
            } else {
                fansList.clear();
            }
        }
        adapter.notifyDataSetChanged();
        listview.onRefreshComplete();
        listview.setEmptyView(tvEmpty);
    }


    /**
     * Fallback after a failed request. An empty list shows the list cached for the current address
     * if one was stored, otherwise it only sets the empty view.
     */
    public void loadCachedList() {
        List<AttentionOrFansListInfo.DataBean> localFansList = (List<AttentionOrFansListInfo.DataBean>) dataStore.get(UserCache.getAddress() + "MYATTTENTION_LIST");
        if (localFansList != null) {
            // Cached rows only fill an empty list, so rows already on screen are neither replaced
            // nor duplicated.
            if (fansList.isEmpty()) {
                fansList.addAll(localFansList);
            }
            adapter.notifyDataSetChanged();
        } else {
            listview.setEmptyView(tvEmpty);
        }
    }


    private void initFollowHelper() {
        followHelper = new MyFansFollowCallback(this, this);
    }

    void completeRefresh(){
        listview.setRefreshing();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK from a started activity, whatever its request code, puts the list back
        // into its refreshing state.
        if (resultCode == Activity.RESULT_OK){
            listview.setRefreshing();
        }
    }

}
