/*
 * Shows the forwards of one weibo post, whose id comes from the "weiBoId" argument, in a
 * non-scrolling list. lazyLoad fetches page 1 of 10 with request code 8, and a successful
 * non-empty reply replaces forwardList through updateForwardList. Later pages arrive as
 * DetailForwardEvent objects on the EventBus: code 8 replaces the rows and 9 appends them. Tapping
 * a row opens the page of the user who forwarded the post.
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
import com.calvetor.R;
import com.calvetor.activity.weibo.OtherDynamicActivity;
import com.calvetor.adapter.weibo.WeiBoDetailForwardAdapter;
import com.calvetor.base.BaseEvent;
import com.calvetor.base.BaseFragment;
import com.calvetor.entitys.weibo.WeiboGetReplyListInfo;
import com.calvetor.event.DetailForwardEvent;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ItemClickCallback;
import com.calvetor.utils.Logger;
import com.calvetor.view.NoScrollListView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**  
 * Desc  ${详情转发}  
 */
public class DetailForwardingFragment extends BaseFragment implements RequestCallback , ItemClickCallback {
    /** 列表 */
    @Bind(R.id.listView)
    NoScrollListView listView;
    /** 暂无数据 */
    @Bind(R.id.tv_empty)
    TextView tvEmpty;

    private WeiBoDetailForwardAdapter commentAdapter;
    /** 转发集合 */
    private List<WeiboGetReplyListInfo.DataBean> forwardList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_detail_forwarding;
    }

    @Override
    protected void initViews(View view) {
        // Registering here is matched by the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        commentAdapter = new WeiBoDetailForwardAdapter(context, forwardList,this);
        listView.setAdapter(commentAdapter);
    }
    @Override
    public void lazyLoad() {
        super.lazyLoad();
        startLoading();
        // A missing argument gives id 0; code 8 is the same code that replaces rows in
        // onEventMainThread.
        NetRequests.getWeiboForwards(Long.valueOf(getArguments().getLong("weiBoId",0L)), 1, 10, "forwardingList", 8, this);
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
    @Override
    public void onEventMainThread(BaseEvent baseEvent) {
        super.onEventMainThread(baseEvent);
        // Any exception while handling an event is caught and printed.
        try {
            if (baseEvent instanceof DetailForwardEvent) {
                DetailForwardEvent event = (DetailForwardEvent) baseEvent;
                // Events without reply info are ignored, and codes other than 8 and 9 change
                // nothing.
                if (event.getWeiboGetReplyListInfo() != null) {
                    switch (event.getRequestCode()) {
                        case 8://请求最新的转发列表
                            updateForwardList(event.getWeiboGetReplyListInfo().data, false);
                            break;
                        case 9://请求加载更多列表
                            updateForwardList(event.getWeiboGetReplyListInfo().data, true);
                            break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccess(Object data, int requestCode) {
        hideLoadingDialog();
        try {
            // Treated as a first page whatever the request code; an empty successful reply changes
            // nothing.
            WeiboGetReplyListInfo info = (WeiboGetReplyListInfo) data;
            if (info.isSuccess()) {
                if (info.data != null && info.data.size() > 0) {
                    updateForwardList(info.data, false);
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
     * 数据处理
     */
    private void updateForwardList(List<WeiboGetReplyListInfo.DataBean> result, boolean isLoadMore) {
        // A null or empty result empties a fresh list and changes no rows of a further page; the
        // adapter is still notified and the empty view attached.
        if (result != null && !result.isEmpty()) {
            if (isLoadMore) {
                forwardList.addAll(result);
            } else {
                forwardList.clear();
                forwardList.addAll(result);
            }
        } else if (!isLoadMore) {
            forwardList.clear();
        }
        commentAdapter.notifyDataSetChanged();
        tvEmpty.setVisibility(View.VISIBLE);
        listView.setEmptyView(tvEmpty);
    }

    @Override
    public void onClick(View view, ViewGroup parent, int position, int resId) {
        // position indexes forwardList, the list the adapter draws.
        WeiboGetReplyListInfo.DataBean data = forwardList.get(position);
        Intent intent = new Intent(context, OtherDynamicActivity.class);
        intent.putExtra("userAddress",data.userAddress);
        startActivity(intent);
    }
}
