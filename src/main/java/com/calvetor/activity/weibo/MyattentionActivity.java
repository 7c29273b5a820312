/*
 * Shows the accounts a user follows as a paged pull-to-refresh list, using the same layout and
 * adapter class as the fans screen. onCreate wires the list, builds the paging state in
 * orderRequest and sends the first request. Pulls change the page index and request code, and
 * onSuccess switches on that code (5 first load, 6 refresh, 7 next page) to replace or append rows
 * in attentionList, which the adapter shares. Failed requests fall back to a list cached under the
 * current address.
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

public class MyattentionActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2, RequestCallback, ItemClickCallback {

    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.ll_search)
    LinearLayout llSearch;
    @Bind(R.id.listview)
    PullToRefreshListView listview;
    MyfansAdapter adapter;
    OrderRequest orderRequest;
    List<AttentionOrFansListInfo.DataBean> attentionList;
    private int dynamicType;
    public boolean isSelf;
    public FollowHelper followHelper;
    /**
     * Whose follow list is fetched. It is set from the "userId" extra in initViews and is 0 when
     * the extra is absent.
     */
    Long userId;

    /**
     * attentionList is handed to the adapter in initViews. After that it is only changed
     * in place, never reassigned.
     */
    public MyattentionActivity() {
        attentionList = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myfans);
        ButterKnife.bind(this);
        // requestAttentionList reads orderRequest and userId, so initOrderRequest and initViews must
        // run before it.
        initListView();
        initOrderRequest();
        initViews();
        startLoading();
        requestAttentionList();
    }

    public void initViews() {
        dynamicType = getIntent().getIntExtra("otherDynamic", 0);
        isSelf = getIntent().getBooleanExtra("isSelf", false);
        // Only otherDynamic 2 with isSelf false gives the other-user title and adapter argument 2,
        // where the fans screen checks 1 instead. Every other pair builds the own-list setup with
        // argument 1.
        if (dynamicType == 2&&!isSelf) {
            titleBar.setTitleText("他的关注");
            adapter=new MyfansAdapter(context, 1,2,attentionList,this);
        }else if (dynamicType == 0&&isSelf){
            titleBar.setTitleText(getString(R.string.myAttention));
            adapter = new MyfansAdapter(context, 1,  1,attentionList,this);
        }
        else {
            titleBar.setTitleText(getString(R.string.myAttention));
            adapter = new MyfansAdapter(context, 1,  1,attentionList,this);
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

    public void requestAttentionList() {
        // Passes 1 where the fans screen passes 2. The request code becomes the callbackCode that
        // onSuccess and onError switch on.
        NetRequests.requestFollowList(1
                , userId, orderRequest.getPageIndex(), orderRequest.getPageSize(), "FOLLOW_LIST", orderRequest.getRequestCode(), this);
    }

    private void initListView() {
        listview.setMode(PullToRefreshBase.Mode.BOTH);
        listview.setOnRefreshListener(this);
        // itemClickListener is set by a field initializer, so it is already built when onCreate
        // reaches this line.
        listview.setOnItemClickListener(itemClickListener);
    }

    //listview item点击监听
    AdapterView.OnItemClickListener itemClickListener = new MyattentionItemClickListener(this);

    /**
     * Every row sends action 2 with the row's followSourceUserId, while the fans screen derives
     * the action from followStatus. Rows whose userAddress equals the current user's address do
     * nothing, and userAddress must be non-null or equals throws.
     */
    @Override
    public void onClick(View view, ViewGroup parent, int position, int type) {
        long userId = attentionList.get(position).followSourceUserId;
        if(!attentionList.get(position).userAddress.equals(UserCache.getAddress())) {
            followHelper.onFollowClick(null, position, 2, userId);
        }
    }

    @OnClick(R.id.ll_search)
    public void onClick() {
        Intent intent = new Intent(context, ActivityWeiboSousuo.class);
        startActivity(intent);
    }

    /**
     * Advances the page first, for example from 1 to 2. onError and an empty page step it back,
     * while a reply that reports failure leaves it advanced.
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        orderRequest.setPageIndex(orderRequest.getPageIndex() + 1);
        orderRequest.setRequestCode(7);
        requestAttentionList();
    }

    /**
     * Resets to page 1 with code 6, so the reply replaces the whole list rather than appending to
     * it.
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        orderRequest.setRequestCode(6);
        orderRequest.setPageIndex(1);
        requestAttentionList();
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
            case 6://刷新
                data = (AttentionOrFansListInfo) response;
                if (data.isSuccess()) {
                    updateList(data.data, false);
                } else {
                    ToastUtils.showToast(data.getMsg());
                    this.loadCachedList();
                }
                break;
            case 7://加载
                data = (AttentionOrFansListInfo) response;
                if (data.isSuccess()) {
                    updateList(data.data, true);
                } else {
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
                attentionList.addAll(list);
            } else {
                attentionList.clear();
                attentionList.addAll(list);
                // Only a non-empty first load or refresh is cached. loadCachedList reads it back under
                // the same key.
                dataStore.put(UserCache.getAddress() + "MYATTTENTION_LIST", attentionList);
            }
            orderRequest.setHasNetData(true);
        } else {
            if (isLoadMore) {
                ToastUtils.showToast(getString(R.string.updata_finish));
                orderRequest.setPageIndex(orderRequest.getPageIndex() - 1);
            } else {
                attentionList.clear();
            }
        }
        adapter.notifyDataSetChanged();
        listview.onRefreshComplete();
        listview.setEmptyView(tvEmpty);
    }


    /**
     * After a failed request, an empty list falls back to the list cached for the current address.
     * Without a cache it only sets the empty view.
     */
    public void loadCachedList() {

        List<AttentionOrFansListInfo.DataBean> localAttentionList = null;

        // MyFansActivity also writes this key, so this can read whichever list either screen last
        // stored for the current address.
        localAttentionList = (List<AttentionOrFansListInfo.DataBean>) dataStore.get(UserCache.getAddress() + "MYATTTENTION_LIST");


        if (localAttentionList != null) {
            // Cached rows only fill an empty list, so rows already on screen are neither replaced
            // nor duplicated.
            if (attentionList.isEmpty()) {
                attentionList.addAll(localAttentionList);
            }
            adapter.notifyDataSetChanged();
        } else {
            listview.setEmptyView(tvEmpty);
        }
    }

    private void initFollowHelper() {
        followHelper = new MyattentionFollowCallback(this, this);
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
