/*
 * Shows a pull-to-refresh list of messages about posts, each opening a post or a user's profile
 * when tapped. onCreate builds paging state and adapter in initViews, shows the loading indicator
 * and asks for page one; pull gestures adjust the page and code and call requestMessages again.
 * onSuccess passes each page to updateList, which replaces or appends to dataList, the list the
 * adapter draws.
 */
package com.calvetor.activity.weibo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.common_library.pulltorefresh.PullToRefreshBase;
import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.R;
import com.calvetor.adapter.weibo.CommentMessageAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.OrderRequest;
import com.calvetor.entitys.weibo.WeiBoCommentMessageInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ItemClickCallback;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list of messages fetched with getCommentMessages, 10 per page. It uses the same request
 * codes as the profile page: 5 for the first load, 6 for a refresh and 7 for the next page.
 */
public class PraiseMeActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2, RequestCallback, ItemClickCallback {
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    private CommentMessageAdapter adapter;
    private OrderRequest orderRequest;
    @Bind(R.id.ptr_callMe)
    PullToRefreshListView ptrPraiseMe;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    /**
     * The adapter is built on this list, so changes reach the screen only through
     * notifyDataSetChanged in updateList.
     */
    private List<WeiBoCommentMessageInfo.DataBean> dataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_praise_me_message);
        ButterKnife.bind(this);
        // initViews creates orderRequest, so it must run before requestMessages reads it.
        initViews();
        startLoading();
        requestMessages();
    }


    @Override
    public void onTitleBarLeftClick(TitleBar titleBar) {
        // The base handling runs first, then the screen closes.
        super.onTitleBarLeftClick(titleBar);
        finish();
    }

    private void requestMessages() {
        // The request code returns in onSuccess or onError and decides between replacing and
        // appending.
        NetRequests.getCommentMessages(3, orderRequest.getPageIndex(), orderRequest.getPageSize(), "commentMsgList", orderRequest.getRequestCode(), this);
    }

    public void initViews() {
        titleBar.setOnBackListener(this);
        orderRequest = new OrderRequest();
        orderRequest.setPageIndex(1);
        orderRequest.setPageSize(10);
        orderRequest.setRequestCode(5);

        ptrPraiseMe.setOnRefreshListener(this);
        adapter = new CommentMessageAdapter(1, context, dataList, this);
        ptrPraiseMe.setAdapter(adapter);
    }

    // Pull down: reload the first page
    @Override
    public void onPullDownToRefresh(PullToRefreshBase pullToRefreshBase) {
        orderRequest.setPageIndex(1);
        orderRequest.setRequestCode(6);
        requestMessages();
    }

    // Pull up: load the next page, or reload the first one if nothing was loaded yet
    @Override
    public void onPullUpToRefresh(PullToRefreshBase pullToRefreshBase) {
        // hasNetData turns true only once updateList gets a non-empty page, so until then a pull
        // up acts like a refresh. Example: the first load is empty, and a pull up asks again for
        // page 1 with code 6 rather than page 2.
        if (orderRequest.isHasNetData()) {
            orderRequest.setPageIndex(orderRequest.getPageIndex() + 1);
            orderRequest.setRequestCode(7);
        } else {
            orderRequest.setPageIndex(1);
            orderRequest.setRequestCode(6);
        }
        requestMessages();
    }

    @Override
    public void onSuccess(Object object, int request) {
        hideLoadingDialog();
        switch (request) {
            case 5:
            case 6:
            case 7:
                // Any exception here, including a failed cast, is printed and the callback returns
                // without touching the list.
                try {
                    WeiBoCommentMessageInfo data = (WeiBoCommentMessageInfo) object;
                    if (data.isSuccess()) {
                        switch (request) {
                            case 5:
                            case 6:
                                updateList(data.data, false);
                                break;
                            case 7:
                                updateList(data.data, true);
                                break;
                            default:
                                break;
                        }
                    } else if (data.isFailed()) {
                        ptrPraiseMe.onRefreshComplete();
                        ptrPraiseMe.setEmptyView(tvEmpty);
                        ToastUtils.showToast(data.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onError(VolleyError volleyError, int requestCode) {
        // Errors stop the spinner and show a message but leave dataList and the page index as they
        // were.
        try {
            hideLoadingDialog();
            ptrPraiseMe.onRefreshComplete();
            ToastUtils.showToast(ErrorMessages.getErrorMessage(volleyError, context));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty load-more undoes the page step, and an empty first load or refresh clears the list.
     * Example: page 3 comes back empty, the index returns to 2, so the next pull up asks for 3
     * again.
     */
    private void updateList(List<WeiBoCommentMessageInfo.DataBean> newList, boolean isLoadMore) {
        if (newList == null || newList.isEmpty()) {
            if (isLoadMore) {
                ToastUtils.showToast(getString(R.string.updata_finish));
                orderRequest.setPageIndex(orderRequest.getPageIndex() - 1);
            } else {
                dataList.clear();
            }
        } else {
            if (isLoadMore) {
                dataList.addAll(newList);
            } else {
                dataList.clear();
                dataList.addAll(newList);
            }
            orderRequest.setHasNetData(true);
        }
        adapter.notifyDataSetChanged();
        ptrPraiseMe.onRefreshComplete();
        // The empty view is attached after each update, so it shows whenever dataList ends up
        // empty.
        ptrPraiseMe.setEmptyView(tvEmpty);
    }

    @Override
    public void onClick(View view, ViewGroup listView, int pos, int position) {

        // pos indexes dataList directly, while position carries the tapped view's id.
        WeiBoCommentMessageInfo.DataBean item = dataList.get(pos);
        Intent intent;
        switch (position) {
            case R.id.rlOther:
                intent = new Intent(context, WeiBoDetailActivity.class);
                intent.putExtra("weiboId", item.blogRecord.id);
                startActivity(intent);
                break;
            case R.id.rlMine:
                intent = new Intent(context, WeiBoDetailActivity.class);
                intent.putExtra("weiboId", item.blogRecord.id);
                startActivity(intent);
                break;
            // ivOtherHead opens the profile for the item's own userAddress, ivMineHead the one on
            // its blogRecord; any other id does nothing.
            case R.id.ivOtherHead:
                intent = new Intent(context, OtherDynamicActivity.class);
                intent.putExtra("userAddress", item.userAddress);
                startActivity(intent);
                break;
            case R.id.ivMineHead:
                intent = new Intent(context, OtherDynamicActivity.class);
                intent.putExtra("userAddress", item.blogRecord.userAddress);
                startActivity(intent);
                break;
        }
    }
}
