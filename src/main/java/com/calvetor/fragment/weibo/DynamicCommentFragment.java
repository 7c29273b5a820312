/*
 * Shows the comments of one weibo post in a pull-to-refresh list that pages both ways, and keeps a
 * copy of the first page in dataStore. initViews reads the "weiboId" argument, sets up the list
 * and builds the OrderRequest that requestComments reads: page size 20, with code 5 for the first
 * load, 6 for a pull-down refresh and 7 for a pull-up. Replies return through onSuccess or onError
 * with that code. A success fills comments through updateComments, while a failed first load or
 * refresh falls back to loadCachedComments. Tapping a row opens the commenter's WeiBoActivity
 * page.
 */
package com.calvetor.fragment.weibo;

import android.content.Intent;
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
import com.calvetor.activity.weibo.WeiBoActivity;
import com.calvetor.adapter.weibo.DynamicDetailCommentAdapter;
import com.calvetor.base.BaseFragment;
import com.calvetor.entitys.OrderRequest;
import com.calvetor.entitys.weibo.WeiBoGetCommentsInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ItemClickCallback;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.UserCache;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc ${动态评论界面}
 */
public class DynamicCommentFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2,RequestCallback,ItemClickCallback{
    /** 列表 */
    @Bind(R.id.listview)
    PullToRefreshListView listview;
    /** 暂无数据 */
    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    DynamicDetailCommentAdapter commentAdapter;
    /** 微博id */
    Long weiboId;
    /** 用户地址 */
    String userAddress;
    /** 分页请求体 */
    OrderRequest request;
    /** 评论集合 */
    List<WeiBoGetCommentsInfo.DataBean> comments = new ArrayList<>();
    /** 列表监听 */
    AdapterView.OnItemClickListener itemClickListener = new DynamicCommentItemClickListener(this);

    @Override
    protected int getLayoutId() {
        return R.layout.common_pulllistview_diverheight_1dp;
    }

    @Override
    protected void initViews(View view) {
        // Bundle.getLong gives 0 when the argument is absent.
        weiboId = getArguments().getLong("weiboId");
        setupListView();
        // requestComments reads request, so initRequest must have run before any page is
        // requested.
        initRequest();
        commentAdapter = new DynamicDetailCommentAdapter(context,comments,this);
        listview.setAdapter(commentAdapter);
    }
    @Override
    public void lazyLoad() {
        super.lazyLoad();
        startLoading();
        requestComments();
    }
    public void requestComments(){
            // The current index, size and code go out with the call, and the code comes back as
            // requestCode in onSuccess or onError.
            NetRequests.getWeiboComments(weiboId,
                    request.getPageIndex(), request.getPageSize(), "GETCOMMENTS",
                    request.getRequestCode(), DynamicCommentFragment.this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    private void setupListView() {
        //设置刷新模式
        listview.setMode(PullToRefreshBase.Mode.BOTH);
        listview.setOnRefreshListener(this);
        listview.setOnItemClickListener(itemClickListener);

    }

    /** Item点击 跳转到评论者页面*/
    @Override
    public void onClick(View view, ViewGroup rootView, int position, int headId) {
        // position indexes comments, the list the adapter draws.
        userAddress = comments.get(position).userAddress;
        Intent intent = new Intent(context,WeiBoActivity.class);
        intent.putExtra("userAddress",userAddress);
        startActivity(intent);
    }

    /**
     * 初始化分页请求
     */
    private void initRequest() {
        request = new OrderRequest();
        request.setPageIndex(1);
        request.setPageSize(20);
        // hasNetData starts false and is set to true by the first non-empty page; code 5 marks the
        // first load.
        request.setHasNetData(false);
        request.setRequestCode(5);
        request.setOrderState(0);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        //上拉加载更多
        request.setPageIndex(request.getPageIndex() + 1);
        // Unlike a refresh, a pull-up always advances the index before the reply arrives;
        // onSuccess and onError step it back if the page fails or comes back empty.
        request.setRequestCode(7);
        requestComments();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        //下拉刷新
        request.setRequestCode(6);
        // Code 6 with page 1 replaces the rows and rewrites the cached first page.
        request.setPageIndex(1);
        requestComments();
    }
    @Override
    public void onSuccess(Object data, int requestCode) {
        hideLoadingDialog();
        // listview is null once onDestroyView has unbound the views, so a late reply stops here
        // after hiding the dialog.
        if (listview == null) return;
        listview.onRefreshComplete();
        switch (requestCode) {
            case 5:
            case 6:
            case 7:
                WeiBoGetCommentsInfo info = (WeiBoGetCommentsInfo) data;
                if(info.isSuccess()){
                    switch (requestCode) {
                        case 5:
                        case 6:
                            updateComments(info.data, false);
                            break;
                        case 7:
                            updateComments(info.data, true);
                            break;
                    }
                }else{
                    // An unsuccessful reply shows the server message and then falls back to the
                    // stored list; a failed pull-up keeps its rows and steps the page back.
                    ToastUtils.showToast(info.getMsg());
                    if (requestCode == 7) {
                        request.setPageIndex(request.getPageIndex() - 1);
                    } else {
                        loadCachedComments();
                    }
                }
              break;
        }

    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        hideLoadingDialog();
        if (listview == null) return;
        listview.onRefreshComplete();
        // A failed pull-up steps the index back, e.g. from 3 to 2; a failed first load or refresh
        // shows the cached first page instead.
        if (requestCode == 7) {
            request.setPageIndex(request.getPageIndex() - 1);
        } else {
            loadCachedComments();
        }
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
    }

    /** 请求失败时显示缓存的评论列表 */
    public void loadCachedComments() {
        // Reads the list stored under the signed-in user's address, the post id and "MYWEIBO_LIST",
        // the key written when a first page loads. If nothing is stored, the empty view is attached
        // and the current rows stay.
        List comments = (List) dataStore.get(UserCache.getAddress() + weiboId + "MYWEIBO_LIST");
        if (comments != null) {
            // Replaces the current rows with the stored first page.
            this.comments.clear();
            this.comments.addAll(comments);
            commentAdapter.notifyDataSetChanged();
        } else {
            listview.setEmptyView(tvEmpty);
        }
    }

    /**
     * 数据处理
     */
    private void updateComments(List<WeiBoGetCommentsInfo.DataBean> result, boolean isLoadMore) {
        // Only a first page is written under the cache key; appended pages are not. An empty next
        // page rolls the index back: if page 4 is empty the index returns to 3, so the next pull-up
        // asks for page 4 again. An empty first page empties the rows and the cache.
        if(result != null && !result.isEmpty()){
            if(isLoadMore){
                comments.addAll(result);
            }else{
                comments.clear();
                comments.addAll(result);
                dataStore.put(UserCache.getAddress() + weiboId + "MYWEIBO_LIST", comments);
            }
            request.setHasNetData(true);
        }else if (isLoadMore) {
            ToastUtils.showToast(getString(R.string.updata_finish));
            request.setPageIndex(request.getPageIndex() - 1);
        }else{
            comments.clear();
            dataStore.put(UserCache.getAddress() + weiboId + "MYWEIBO_LIST", comments);
        }

        // Runs on every path, so tvEmpty is attached whether the page added rows, was empty or
        // cleared the list.
        commentAdapter.notifyDataSetChanged();
        listview.onRefreshComplete();
        listview.setEmptyView(tvEmpty);
    }

}
