/*
 * Shows a paged list of comment messages with pull-to-refresh. onCreate binds the views, builds
 * the paging state in initViews and sends the first request. Each pull updates the shared
 * OrderRequest's page index and request code before requestComments runs again. onSuccess and
 * onError branch on that code: 5 is the first load, 6 reloads page one and 7 appends the next
 * page. Row taps come back through onClick with the id of the tapped view and open a user's page
 * or the commented post.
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

public class CommentMeActivity  extends BaseActivity implements PullToRefreshBase.OnRefreshListener2, RequestCallback, ItemClickCallback {
    @Bind(R.id.ptr_comment)
    PullToRefreshListView ptrComment;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    /**
     * Backing list shared with the adapter; it is changed in place and never reassigned.
     */
    private List<WeiBoCommentMessageInfo.DataBean> messages = new ArrayList<>();
    private CommentMessageAdapter adapter;
    /**
     * Paging state: page index, page size 10, the code of the latest request and whether the last
     * reply held data.
     */
    private OrderRequest request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_comment_message);
        ButterKnife.bind(this);
        initViews();
        // initViews must come first, because requestComments reads request, which stays null until
        // initViews creates it.
        startLoading();
        requestComments();
    }

    @Override
    public void onTitleBarLeftClick(TitleBar titleBar) {
        super.onTitleBarLeftClick(titleBar);
        finish();
    }
    private void requestComments() {
        // The request code goes out with the call and comes back in onSuccess or onError, which is
        // how a reply is matched to a first load, a reload or a next page.
        NetRequests.getCommentMessages(2,request.getPageIndex(), request.getPageSize(), "commentMsgList", request.getRequestCode(), this);
    }

    public void initViews() {
        titleBar.setOnBackListener(this);
        request = new OrderRequest();
        request.setPageIndex(1);
        request.setPageSize(10);
        request.setRequestCode(5);
        ptrComment.setOnRefreshListener(this);

        adapter = new CommentMessageAdapter(context,messages, this);
        ptrComment.setAdapter(adapter);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Pulling down always restarts at page 1 with code 6, so the reply replaces the whole
        // list.
        request.setPageIndex(1);
        request.setRequestCode(6);
        requestComments();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // When the last reply had data, the next page is requested as code 7; otherwise page 1 is
        // reloaded. Example: after page 2 loads, a pull up asks for page 3.
        if (request.isHasNetData()) {
            request.setPageIndex(request.getPageIndex() + 1);
            request.setRequestCode(7);

        } else {
            request.setPageIndex(1);
            request.setRequestCode(6);
        }
        requestComments();
    }

    @Override
    public void onSuccess(Object data, int requestCode) {
        // The loading dialog is hidden for every reply, including codes the switch ignores.
        hideLoadingDialog();
        switch (requestCode) {
            case 5:
            case 6:
            case 7:
                // A failed cast or view call is caught and only printed, so that reply changes
                // neither the list nor the refresh state.
                try {
                    WeiBoCommentMessageInfo info = (WeiBoCommentMessageInfo) data;
                    if (info.isSuccess()) {
                        switch (requestCode) {
                            case 5: {
                                // Codes 5 and 6 both replace the list; only code 7 appends.
                                updateList(info.data, false);
                            }
                            break;
                            case 6://第一页
                                updateList(info.data, false);
                                break;
                            case 7://上滑
                                updateList(info.data, true);
                                break;
                        }
                    } else if (info.isFailed()) {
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
            // A failed next-page load undoes the increment made in onPullUpToRefresh, so the next
            // pull asks for the same page again. Example: page 3 fails, the index returns to 2 and
            // the next pull requests page 3.
            if (requestCode == 7) {
                request.setPageIndex(request.getPageIndex() - 1);
            }
            ptrComment.onRefreshComplete();
            ToastUtils.showToast(ErrorMessages.getErrorMessage(error,context));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateList(List<WeiBoCommentMessageInfo.DataBean> list, boolean liftPull) {
        // Non-empty data sets hasNetData so the next pull up moves forward. An empty appended page
        // shows the finished message and steps the index back, for example from 4 to 3. An empty
        // first page or reload clears the list.
        if (list != null && !list.isEmpty()) {
            if (liftPull) {
                messages.addAll(list);
            } else {
                messages.clear();
                messages.addAll(list);
            }
            request.setHasNetData(true);
        } else if (liftPull) {
            ToastUtils.showToast(getString(R.string.updata_finish));
            request.setPageIndex(request.getPageIndex() - 1);
        } else {
            messages.clear();
        }
        adapter.notifyDataSetChanged();
        ptrComment.onRefreshComplete();
        // The empty view is set after every update, so the empty text shows whenever messages is
        // empty.
        ptrComment.setEmptyView(tvEmpty);
    }

    @Override
    public void onClick(View v, ViewGroup parent, int position, int viewType) {
        // position indexes messages directly, so it must be the adapter's position in this same
        // list.
        WeiBoCommentMessageInfo.DataBean messageInfo = messages.get(position);
        switch (viewType) {
            // The commenter's avatar opens that user's page. ivMineHead uses the post author's
            // address from blogRecord instead.
            case R.id.ivOtherHead:{
                Intent otherDynamicTent = new Intent(context, OtherDynamicActivity.class);
                otherDynamicTent.putExtra("userAddress", messageInfo.userAddress);
                startActivity(otherDynamicTent);
            }
            break;
            case R.id.ivMineHead:{
                Intent otherDynamicTent = new Intent(context, OtherDynamicActivity.class);
                otherDynamicTent.putExtra("userAddress", messageInfo.blogRecord.userAddress);
                startActivity(otherDynamicTent);
            }
                break;
            case R.id.rlOther://点击被评论的微博
                // Only status 1 opens the post; statuses 2 and 3 show the deleted-post message,
                // and any other status does nothing. This branch also passes fromIndex 23, which
                // the rlMine branch does not.
                if(messageInfo.blogRecord.status == 1) {
                    Intent otherAtmesIntent = new Intent(context, WeiBoDetailActivity.class);
                    otherAtmesIntent.putExtra("fromIndex", 23);
                    otherAtmesIntent.putExtra("weiboId", messageInfo.blogRecord.id);
                    startActivity(otherAtmesIntent);
                }else if(messageInfo.blogRecord.status==2||messageInfo.blogRecord.status==3){
                    ToastUtils.showToast(context.getResources().getString(R.string.thisWeiBoIsDelete));
                }
                break;
            case R.id.rlMine:
                if(messageInfo.blogRecord.status == 1) {
                    Intent otherAtmesIntent = new Intent(context, WeiBoDetailActivity.class);
                    otherAtmesIntent.putExtra("weiboId", messageInfo.blogRecord.id);
                    startActivity(otherAtmesIntent);
                }
                else if(messageInfo.blogRecord.status==2||messageInfo.blogRecord.status==3){
                    ToastUtils.showToast(context.getResources().getString(R.string.thisWeiBoIsDelete));
                }
                break;
        }
    }


}
