/*
 * Shows a pull-to-refresh list of feedback entries for the cached address, passing 1 to
 * getFeedbackList under its own tag. Every pull and every TurnEvent with action 66 reloads the
 * whole list; other TurnEvents only redraw it. The request code stays 5, so onSuccess does not
 * look at it and always replaces the list. EventBus registration in initViews is undone in
 * onDestroyView.
 */
package com.calvetor.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.common_library.pulltorefresh.PullToRefreshBase;
import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.R;
import com.calvetor.adapter.FeedbackAdapter;
import com.calvetor.base.BaseEvent;
import com.calvetor.base.BaseFragment;
import com.calvetor.entitys.FeedbackListInfo;
import com.calvetor.entitys.OrderRequest;
import com.calvetor.event.TurnEvent;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.UserCache;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class UnSolvedFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener, RequestCallback {

    @Bind(R.id.listview)
    PullToRefreshListView listview;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    @Bind(R.id.tv_you)
    TextView tvYou;
    @Bind(R.id.tv_size)
    TextView tvSize;
    @Bind(R.id.tv_used)
    TextView tvUsed;
    @Bind(R.id.ll_prop)
    LinearLayout llProp;
    FeedbackAdapter adapter;
    /**
     * The adapter keeps this list object, so onSuccess clears and refills it rather than assigning
     * a new list.
     */
    List<FeedbackListInfo.DataBean> feedbackList = new ArrayList<>();
    OrderRequest request;

    @Override
    protected int getLayoutId() {

        return R.layout.common_pulllistview;
    }

    /**
     * The code set here, 5, is never changed elsewhere in this class.
     */
    private void initRequest() {
        request = new OrderRequest();
        request.setPageIndex(1);
        request.setPageSize(10);
        request.setHasNetData(false);
        request.setRequestCode(5);
        request.setOrderState(0);
    }

    /**
     * Action 66 runs the same reload as a pull, passing the list view as the refresh source. Any
     * other TurnEvent redraws the current items without a request.
     */
    @Override
    public void onEventMainThread(BaseEvent event) {
        super.onEventMainThread(event);
        if (event instanceof TurnEvent) {
            if (((TurnEvent) event).getAction() == 66) {
                onRefresh(listview);
            } else {
                adapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * The FEEDBACK_LIST tag differs from the solved tab's tag, so requests from the two tabs are
     * kept apart.
     */
    public void requestFeedbackList() {
        NetRequests.getFeedbackList(UserCache.getAddress(), 1, "FEEDBACK_LIST", request.getRequestCode(), this);
    }

    /**
     * The list can only be pulled from the start, and onRefresh fires for that pull.
     */
    @Override
    protected void initViews(View view) {
        EventBus.getDefault().register(this);
        initRequest();
        listview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        listview.setOnRefreshListener(this);
        adapter = new FeedbackAdapter(context, feedbackList);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new UnSolvedItemClickListener(this));
    }

    /**
     * Shows the loading view for the first load; onSuccess and onError both hide it.
     */
    @Override
    public void lazyLoad() {
        super.lazyLoad();
        startLoading();
        requestFeedbackList();
    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        requestFeedbackList();
    }

    /**
     * Clears the loading view and pull state before checking the reply; the cast assumes every
     * reply here is a FeedbackListInfo.
     */
    @Override
    public void onSuccess(Object result, int requestCode) {
        hideLoadingDialog();
        listview.onRefreshComplete();
        FeedbackListInfo feedbackListInfo = (FeedbackListInfo) result;

        // A non-empty result replaces the list and caches it. An empty result empties both and
        // sets the empty view.
        if (feedbackListInfo.isSuccess()) {
            if(feedbackListInfo.data != null && feedbackListInfo.data.size()>0) {
                feedbackList.clear();
                feedbackList.addAll(feedbackListInfo.data);
                adapter.notifyDataSetChanged();
                // The cache key is the address plus FEEDBACK_LIST, shared with SolvedFragment's
                // first-page cache.
                dataStore.put(UserCache.getAddress() + "FEEDBACK_LIST", feedbackList);
            }else{
                feedbackList.clear();
                adapter.notifyDataSetChanged();
                dataStore.put(UserCache.getAddress() + "FEEDBACK_LIST", feedbackList);
                listview.setEmptyView(tvEmpty);
            }
        } else {
            // A result that is not successful only shows the message.
            ToastUtils.showToast(feedbackListInfo.getMsg());
        }

    }

    /**
     * On failure the shown items stay as they were; only the loading view and pull state are
     * cleared.
     */
    @Override
    public void onError(VolleyError error, int requestCode) {
        hideLoadingDialog();
        listview.onRefreshComplete();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
    }

    private void updateList(List<FeedbackListInfo.DataBean> objList, boolean nextPage) {
        if (objList == null || objList.isEmpty()) {
            if (nextPage) {
                ToastUtils.showToast(getString(R.string.updata_finish));
                request.setPageIndex(request.getPageIndex() - 1);
            }
        } else {
            if (nextPage) {//下一页
                feedbackList.addAll(objList);
            } else {//当前页
                feedbackList.clear();
                feedbackList.addAll(objList);

                dataStore.put(UserCache.getAddress()+"FEEDBACK_LIST",feedbackList);
            }
            request.setHasNetData(true);
        }
        try {
            adapter.notifyDataSetChanged();
            listview.onRefreshComplete();
            listview.setEmptyView(tvEmpty);
        } catch (Exception e) {

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * greenrobot EventBus refuses a second registration of the same subscriber, so this unregister
     * is what lets initViews register again for a new view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }
}
