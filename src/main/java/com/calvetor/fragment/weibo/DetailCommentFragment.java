/*
 * Shows the comments of one weibo post, whose id comes from the "weiBoId" argument, in a
 * non-scrolling list. lazyLoad fetches page 1 of 10 with request code 16, and a successful
 * non-empty reply replaces the rows through updateComments. Further pages arrive as
 * DetailCommentEvent objects on the EventBus: code 16 replaces the rows and 17 appends them.
 * Tapping a commenter opens that user's page, and tapping a like button hands the row's views to a
 * DetailCommentPraiseListener.
 */
package com.calvetor.fragment.weibo;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.activity.weibo.OtherDynamicActivity;
import com.calvetor.adapter.weibo.WeiBoDetailCommentAdapter;
import com.calvetor.base.BaseEvent;
import com.calvetor.base.BaseFragment;
import com.calvetor.entitys.weibo.WeiBoGetCommentsInfo;
import com.calvetor.event.DetailCommentEvent;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ItemClickCallback;
import com.calvetor.utils.Logger;
import com.calvetor.utils.OnItemClickListener;
import com.calvetor.view.NoScrollListView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**  
 * Desc  ${详情评论}  
 */
public class DetailCommentFragment extends BaseFragment implements RequestCallback , ItemClickCallback ,OnItemClickListener{
    /** 列表 */
    @Bind(R.id.listView)
    NoScrollListView listView;
    /** 暂无数据 */
    @Bind(R.id.tv_empty)
    TextView tvEmpty;

    private WeiBoDetailCommentAdapter commentAdapter;
    /** 评论集合 */
    List<WeiBoGetCommentsInfo.DataBean> comments = new ArrayList<>();
    /** 列表监听 */
    private AdapterView.OnItemClickListener itemClickListener = new DetailCommentItemClickListener(this);

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_detail_comment;
    }

    @Override
    protected void initViews(View view) {
        // Registering here is matched by the unregister in onDestroyView, so there is one
        // registration per view lifetime.
        EventBus.getDefault().register(this);
        commentAdapter = new WeiBoDetailCommentAdapter(context, comments, this,this);
        listView.setAdapter(commentAdapter);
        listView.setSelection(0);//listView定位开始
        listView.setOnItemClickListener(itemClickListener);
    }
    @Override
    public void lazyLoad() {
        super.lazyLoad();
        startLoading();
        // getLong falls back to 0 when the argument is absent.
        NetRequests.getWeiboComments(getArguments().getLong("weiBoId",0), 1, 10, "commentList", 16, this);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }
    /**
     * event事件
     */
    @Override
    public void onEventMainThread(BaseEvent baseEvent) {
        super.onEventMainThread(baseEvent);
        // Events are dropped while dataLoaded is false, and an event with no comments info is
        // dropped too.
        if (!dataLoaded) return;
        if (baseEvent instanceof DetailCommentEvent) {
            DetailCommentEvent event = (DetailCommentEvent) baseEvent;
            if (event.getCommentsInfo() != null) {
                switch (event.getRequestCode()) {
                    case 16://请求最新的评论
                        updateComments(event.getCommentsInfo().data, false);
                        break;
                    case 17://请求加载更多的评论
                        updateComments(event.getCommentsInfo().data, true);
                        break;
                }
            }
        }
    }
    @Override
    public void onSuccess(Object data, int requestCode) {
        try {
            hideLoadingDialog();
            // Every reply is treated as a first page, whatever its request code. An empty
            // successful reply leaves the current rows and the empty view as they are.
            WeiBoGetCommentsInfo info = (WeiBoGetCommentsInfo) data;
            if (info.isSuccess()) {
                if (info.data != null && info.data.size() > 0) {
                    updateComments(info.data, false);
                }
            } else if (info.isFailed()) {
                // A failed reply is only logged and does not change the list.
                Logger.fatal(info.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onError(VolleyError error, int requestCode) {
        try {
            hideLoadingDialog();
            Logger.fatal(ErrorMessages.getErrorMessage(error, context));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 数据更新
     */
    private void updateComments(List<WeiBoGetCommentsInfo.DataBean> result, boolean isLoadMore) {
        // A null or empty result empties a fresh list and changes no rows of a further page; the
        // adapter is still notified and the empty view attached.
        if (result != null && !result.isEmpty()) {
            if (isLoadMore) {
                comments.addAll(result);
            } else {
                comments.clear();
                comments.addAll(result);
            }
        } else if (!isLoadMore) {
            comments.clear();
        }
        commentAdapter.notifyDataSetChanged();
        listView.setEmptyView(tvEmpty);
    }

    @Override
    public void onClick(View view, ViewGroup parent, int position, int resId) {
        // Opens the page of the tapped comment's author, found by the userAddress of the comment
        // at that position.
        WeiBoGetCommentsInfo.DataBean data = comments.get(position);
        Intent intent = new Intent(context, OtherDynamicActivity.class);
        intent.putExtra("userAddress",data.userAddress);
        startActivity(intent);
    }

    @Override
    public void onClick(View view, ViewGroup parent, int position, int resId, ImageView ivLike, TextView tvLikeCount) {//列表中的点赞
        WeiBoGetCommentsInfo.DataBean comment = comments.get(position);
        // Keeps the comment's praise count from before its praise action runs.
        lastPraiseCount = comment.praiseCount;
        DetailCommentPraiseListener listener = new DetailCommentPraiseListener(this, context, ivLike, tvLikeCount, comment);
        // The listener gets the tapped like view, the comment id and its current praise state,
        // along with the row's icon and count views to update.
        listener.onPraiseAction(view.findViewById(resId), position, comment.id, comment.praise);
    }
    WeiBoGetCommentsInfo.DataBean selectedComment;
    /**
     * Praise count of the last comment whose like button was tapped, recorded before its praise
     * action starts.
     */
    long lastPraiseCount;
}
