/*
 * Shows a pull-to-refresh list of feedback entries for the cached address, passing 3 to
 * getFeedbackList. Request code 5 marks the first load, 6 a pull-down refresh and 7 a next-page
 * load. onSuccess uses the code to replace or append to feedbackList through updateList, and
 * onError rolls back a failed next page. A TurnEvent with action 67 reloads using whatever code
 * the request last held.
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

public class SolvedFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2, RequestCallback {
    @Bind(R.id.tv_you)
    TextView tvYou;
    @Bind(R.id.tv_size)
    TextView tvSize;
    @Bind(R.id.tv_used)
    TextView tvUsed;
    @Bind(R.id.ll_prop)
    LinearLayout llProp;
    @Bind(R.id.listview)
    PullToRefreshListView listview;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;

    /**
     * The adapter holds this same list object, so updates clear and refill it instead of replacing
     * it; a new list would leave the adapter showing the old one.
     */
    List<FeedbackListInfo.DataBean> feedbackList = new ArrayList<>();
    FeedbackAdapter adapter;
    OrderRequest request;

    @Override
    protected int getLayoutId() {
        return R.layout.common_pulllistview;
    }

    /**
     * Starts at page 1 with 10 per page and code 5; updateList later sets hasNetData once any page
     * has items.
     */
    private void initRequest() {
        request = new OrderRequest();
        request.setPageIndex(1);
        request.setPageSize(10);
        request.setHasNetData(false);
        request.setRequestCode(5);
        request.setOrderState(0);
    }

    public void requestFeedbackList() {
        // The request's current code is passed along so onSuccess can tell a first load or refresh
        // from a next-page load. Its tag is its own: the unsolved tab refreshes on the same events,
        // and a request under the same tag would cancel that tab's.
        NetRequests.getFeedbackList(UserCache.getAddress(), 3, "FEEDBACK_LIST_SOLVED", request.getRequestCode(), this);
    }

    /**
     * Action 67 reloads, and the reply is handled as the last pull set the code. For example,
     * after a pull-up the code is still 7, so the reload appends.
     */
    @Override
    public void onEventMainThread(BaseEvent event) {
        super.onEventMainThread(event);
        if (event instanceof TurnEvent) {
            if (((TurnEvent) event).getAction() == 67) {
                requestFeedbackList();
            }
        }
    }

    /**
     * The EventBus registration here is paired with the unregister in onDestroyView. The mode lets
     * the list be pulled only from the start.
     */
    @Override
    protected void initViews(View view) {
        EventBus.getDefault().register(this);
        initRequest();
        listview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        listview.setOnRefreshListener(this);
        adapter = new FeedbackAdapter(context, feedbackList);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new SolvedItemClickListener(this));
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        startLoading();
        requestFeedbackList();
    }

    /**
     * Increments the page first, e.g. from 2 to 3, and marks the request as code 7 so the reply is
     * appended.
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        request.setPageIndex(request.getPageIndex() + 1);
        request.setRequestCode(7);
        requestFeedbackList();
    }

    /**
     * Resets to page 1 with code 6 so the reply replaces the list.
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        request.setRequestCode(6);
        request.setPageIndex(1);
        requestFeedbackList();
    }

    /**
     * The loading view and refresh state are cleared for every reply; codes other than 5, 6 and 7
     * are otherwise ignored.
     */
    @Override
    public void onSuccess(Object result, int requestCode) {
        hideLoadingDialog();
        listview.onRefreshComplete();
        switch (requestCode) {
            case 5:
            case 6:
            case 7:
                FeedbackListInfo feedbackListInfo = (FeedbackListInfo) result;

                if (feedbackListInfo.isSuccess()) {
                    switch (requestCode) {
                        case 5:
                        case 6:
                            updateList(feedbackListInfo.data, false);
                            break;
                        case 7:
                            updateList(feedbackListInfo.data, true);
                            break;
                    }

                } else {
                    ToastUtils.showToast(feedbackListInfo.getMsg());
                }
                break;


        }

    }

    /**
     * A failed next page moves the index back, e.g. from 3 to 2, so the next pull-up asks for page
     * 3 again.
     */
    @Override
    public void onError(VolleyError error, int requestCode) {
        hideLoadingDialog();
        listview.onRefreshComplete();
        if (requestCode == 7) {
            request.setPageIndex(request.getPageIndex() - 1);
        }
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
    }

    /**
     * An empty next page shows the end-of-list message and rolls the index back like onError; an
     * empty first page leaves the current items in place. A replaced list is cached under the
     * address plus FEEDBACK_LIST. That is the same key UnSolvedFragment writes, so whichever tab
     * loaded last owns that entry.
     */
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
                dataStore.put(UserCache.getAddress() + "FEEDBACK_LIST", feedbackList);
            }
            request.setHasNetData(true);
        }
        // Exceptions from these view calls are caught and dropped.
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
