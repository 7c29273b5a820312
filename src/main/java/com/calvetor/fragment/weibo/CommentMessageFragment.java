/*
 * Shows a paged list of weibo comment messages in a pull-to-refresh list. One OrderRequest holds
 * the page index, the page size and a request code: 5 for the first load from lazyLoad, 6 for a
 * pull-down refresh of page 1 and 7 for a pull-up of the next page. Each reply comes back through
 * onSuccess or onError with that code, which decides whether updateCommentList replaces or appends
 * rows in comments, the list the adapter draws. A failed or empty pull-up moves the page index
 * back by one, so the same page is asked for again.
 */
package com.calvetor.fragment.weibo;

import android.content.Intent;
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
import com.calvetor.activity.weibo.OtherDynamicActivity;
import com.calvetor.activity.weibo.ReplyCommentActivity;
import com.calvetor.activity.weibo.WeiBoDetailActivity;
import com.calvetor.adapter.weibo.CommentMessageAdapter;
import com.calvetor.base.BaseFragment;
import com.calvetor.entitys.OrderRequest;
import com.calvetor.entitys.weibo.WeiBoCommentMessageInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ItemClickCallback;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.UserCache;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc ${微博评论界面}
 */
public class CommentMessageFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2, RequestCallback, ItemClickCallback {
    /** 微博评论 */
    @Bind(R.id.ptr_comment)
    PullToRefreshListView ptrComment;
    /** 暂无数据 */
    @Bind(R.id.tv_empty)
    TextView tvEmpty;

    private CommentMessageAdapter commentAdapter;
    private OrderRequest request;
    /**
     * The adapter is built over this same list, so changes here show once notifyDataSetChanged is
     * called.
     */
    private List<WeiBoCommentMessageInfo.DataBean> comments = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //分页请求体，包含了请求基本属性
        request = new OrderRequest();
        // Page 1 of 10 rows; code 5 marks the first load, which onSuccess handles like a refresh.
        request.setPageIndex(1);
        request.setPageSize(10);
        request.setRequestCode(5);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_comment_message;
    }

    @Override
    protected void initViews(View view) {
        ptrComment.setOnRefreshListener(this);
        commentAdapter = new CommentMessageAdapter(context, comments, this);
        ptrComment.setAdapter(commentAdapter);
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // Shows the loading indicator that onSuccess and onError hide again.
        startLoading();
        requestMessages();
    }

    private void requestMessages() {
        // The request code sent here returns with the reply, which is how onSuccess tells a first
        // load, a refresh and a load-more apart.
        NetRequests.getCommentMessages(2, request.getPageIndex(), request.getPageSize(), "commentMsgList", request.getRequestCode(), CommentMessageFragment.this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @Bind fields from the inflated view; onDestroyView undoes this.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound view fields back to null once the view is torn down.
        ButterKnife.unbind(this);
    }

    @Override
    public void onPullDownToRefresh(final PullToRefreshBase refreshView) {
        // A refresh always restarts at page 1 with code 6, which replaces the rows instead of
        // appending them.
        request.setPageIndex(1);
        request.setRequestCode(6);
        requestMessages();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Until a non-empty page has set hasNetData, a pull-up acts as a refresh of page 1; after
        // that it asks for the next page, e.g. index 2 becomes 3 with code 7.
        if (request.isHasNetData()) {
            request.setPageIndex(request.getPageIndex() + 1);
            request.setRequestCode(7);
        } else {
            request.setPageIndex(1);
            request.setRequestCode(6);
        }
        requestMessages();
    }

    @Override
    public void onSuccess(Object data, int requestCode) {
        hideLoadingDialog();
        // Only codes 5, 6 and 7 are handled; a reply with any other code only hides the dialog.
        switch (requestCode) {
            case 5:
            case 6:
            case 7:
                try {
                    // A failed cast or any other exception while handling the reply is caught and
                    // printed.
                    WeiBoCommentMessageInfo info = (WeiBoCommentMessageInfo) data;
                    if (info.isSuccess()) {
                        switch (requestCode) {
                            case 5:
                            case 6:
                                updateCommentList(info.data, false);
                                break;
                            case 7:
                                updateCommentList(info.data, true);
                                break;
                        }
                    } else if (info.isFailed()) {
                        // Undoes the step taken in onPullUpToRefresh: index 3 goes back to 2, so
                        // the next pull-up asks for page 3 again.
                        if (requestCode == 7) {
                            request.setPageIndex(request.getPageIndex() - 1);
                        }
                        ptrComment.onRefreshComplete();
                        ptrComment.setEmptyView(tvEmpty);
                        ToastUtils.showToast(info.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        try {
            hideLoadingDialog();
            ptrComment.onRefreshComplete();
            // Same rollback as a failed reply; a failed first load or refresh leaves the index at
            // 1.
            if (requestCode == 7) {
                request.setPageIndex(request.getPageIndex() - 1);
            }
            ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 数据处理
     */
    private void updateCommentList(List<WeiBoCommentMessageInfo.DataBean> result, boolean isLoadMore) {
        // An empty load-more page means there is no more data: the toast says so and the index
        // steps back, so the next pull-up retries the same page. An empty first load or refresh
        // clears the rows.
        if (result == null || result.isEmpty()) {
            if (isLoadMore) {
                ToastUtils.showToast(getString(R.string.updata_finish));
                request.setPageIndex(request.getPageIndex() - 1);
            } else {
                if (!comments.isEmpty()) {
                    comments.clear();
                }
            }
        } else {
            if (isLoadMore) {
                comments.addAll(result);
            } else {
                comments.clear();
                comments.addAll(result);
            }
            // Marks that real data has arrived, which lets onPullUpToRefresh advance pages from
            // then on.
            request.setHasNetData(true);
        }
        // Runs on every path: redraws the rows, stops the refresh indicator and attaches tvEmpty
        // for when the list has no rows.
        commentAdapter.notifyDataSetChanged();
        ptrComment.onRefreshComplete();
        ptrComment.setEmptyView(tvEmpty);
    }

    @Override
    public void onClick(View view, ViewGroup parent, int position, int resId) {
        // position indexes comments, the list the adapter draws; resId is the id of the tapped
        // child view and picks the action.
        WeiBoCommentMessageInfo.DataBean comment = comments.get(position);
        Intent intent;
        switch (resId) {
            case R.id.ivOtherHead://用户头像
                intent = new Intent(context, OtherDynamicActivity.class);
                intent.putExtra("userAddress", comment.userAddress);
                startActivity(intent);
                break;
            case R.id.ivMineHead:
                intent = new Intent(context, OtherDynamicActivity.class);
                // The other head opens the page of the source post's author, taken from
                // blogRecord, not the commenter's page.
                intent.putExtra("userAddress", comment.blogRecord.userAddress);
                startActivity(intent);
                break;
            case R.id.rlOther://点击评论
                intent = new Intent(context, ReplyCommentActivity.class);
                intent.putExtra("blogId", comment.blogId);
                // The reply screen gets the current user's id as the new commenter, plus the
                // tapped comment's author and id as its source.
                intent.putExtra("commentUserId", UserCache.getUserInfo().data.user.id);
                intent.putExtra("commentSourceUserId", comment.commentUserId);
                intent.putExtra("commentSourceId", comment.id);
                intent.putExtra("userName", comment.userName);
                startActivity(intent);
                break;
            case R.id.rlMine://点击源微博
                // Only status 1 opens the detail screen; any other status shows the deleted-post
                // toast.
                if (comment.blogRecord.status == 1) {
                    //如果该微博已被删除，该详情不可点
                    intent = new Intent(context, WeiBoDetailActivity.class);
                    intent.putExtra("weiboId", comment.blogRecord.id);
                    startActivity(intent);
                } else {
                    ToastUtils.showToast(context.getResources().getString(R.string.thisWeiBoIsDelete));
                }
                break;
        }
    }
}
