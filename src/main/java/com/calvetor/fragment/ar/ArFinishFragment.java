/*
 * Shows a paged grid of AR exploration entries with order state 2, requested under the tag
 * "finish". orderRequest holds the page index, a page size of 10, a request code and a has-data
 * flag. lazyLoad asks for page 1 with code 5, a pull down asks for page 1 with code 6, and a pull
 * up asks for the next page with code 7. onSuccess and onError branch on those same codes: they
 * replace the rows for 5 and 6, append for 7, and step the page index back when a code-7 load adds
 * nothing.
 */
package com.calvetor.fragment.ar;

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
import com.common_library.pulltorefresh.PullToRefreshGridView;
import com.calvetor.R;
import com.calvetor.adapter.ar.ArExploreAdapter;
import com.calvetor.base.BaseEvent;
import com.calvetor.base.BaseFragment;
import com.calvetor.entitys.OrderRequest;
import com.calvetor.entitys.ar.ArExploreInfo;
import com.calvetor.event.TurnEvent;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ToastUtils;
import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ArFinishFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2, RequestCallback {
    @Bind(R.id.ptrExplore)
    PullToRefreshGridView ptrExplore;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    /**
     * These are the rows the adapter shows. In this class only updateList changes them.
     */
    List<ArExploreInfo.DataBean> dataList = new ArrayList<>();
    private ArExploreAdapter adapter;
    private AdapterView.OnItemClickListener itemClickListener = new ArFinishItemClickListener(this);
    /**
     * This paging state is shared by every request and reply method. It is created in onCreate,
     * which runs before the view exists.
     */
    private OrderRequest orderRequest;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.orderRequest = new OrderRequest();
        // State 2 selects this list; the unfinished list uses 1. Code 5 marks the first load.
        this.orderRequest.setOrderState(2);
        this.orderRequest.setRequestCode(5);
        this.orderRequest.setPageIndex(1);
        this.orderRequest.setPageSize(10);

    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ar_explore;
    }

    @Override
    protected void initViews(View contentView) {
        // The fragment registers here and unregisters in onDestroyView, so TurnEvent refreshes
        // reach it only while its view is alive.
        EventBus.getDefault().register(this);
        this.ptrExplore.setOnRefreshListener(this);
        this.adapter = new ArExploreAdapter(this.context, this.dataList);
        this.ptrExplore.setAdapter(this.adapter);
        this.ptrExplore.setOnItemClickListener(this.itemClickListener);
    }

    /**
     * Starts cls with the entry id stored under the extra key "id".
     */
    void openDetail(long id, Class cls) {
        Intent intent = new Intent(this.context, cls);
        intent.putExtra("id", id);
        startActivity(intent);
    }

    @Override
    public void onEventMainThread(BaseEvent event) {
        super.onEventMainThread(event);
        // Only TurnEvent action 64 puts the grid into its refreshing state. Other events get just
        // the base handling.
        if (event instanceof TurnEvent && ((TurnEvent) event).getAction() == 64) {
            this.ptrExplore.setRefreshing();
        }
    }


    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // Shows the loading indicator before the first request; replies hide it through
        // hideLoadingDialog.
        startLoading();
        requestList();
    }

    private void requestList() {
        // Reads the page, size and code from orderRequest when called, so callers must set them
        // first.
        NetRequests.getArExploreList(this.orderRequest.getOrderState(), this.orderRequest.getPageIndex(), this.orderRequest.getPageSize(), "finish", this.orderRequest.getRequestCode(), this);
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
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // A pull down always restarts at page 1, and its reply replaces the rows (code 6).
        this.orderRequest.setPageIndex(1);
        this.orderRequest.setRequestCode(6);
        requestList();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Once data has arrived, this asks for the next page, e.g. 2 after 1; onSuccess or onError
        // steps back if that request fails. Otherwise it falls back to a page-1 refresh.
        if (this.orderRequest.isHasNetData()) {
            this.orderRequest.setPageIndex(this.orderRequest.getPageIndex() + 1);
            this.orderRequest.setRequestCode(7);
        } else {
            this.orderRequest.setPageIndex(1);
            this.orderRequest.setRequestCode(6);
        }
        requestList();
    }

    @Override
    public void onSuccess(Object request, int flag) {
        hideLoadingDialog();
        switch (flag) {
            case 5:
            case 6:
            case 7:
                try {
                    ArExploreInfo info = (ArExploreInfo) request;
                    // A reply that is not a success changes no rows. For a code-7 load the page
                    // index steps back, for example from 3 to 2, so the next pull up asks for page
                    // 3 again.
                    if (!info.isSuccess()) {
                        if (flag == 7) {
                            this.orderRequest.setPageIndex(this.orderRequest.getPageIndex() - 1);
                        }
                        // Only a failed reply ends the refresh and shows the server message. Other
                        // non-success replies return without doing either.
                        if (info.isFailed()) {
                            this.ptrExplore.onRefreshComplete();
                            ToastUtils.showToast(info.getMsg());
                            return;
                        }
                        return;
                    }
                    switch (flag) {
                        case 5:
                        case 6:
                            updateList(info.data, false);
                            return;
                        case 7:
                            updateList(info.data, true);
                            return;
                        default:
                            return;
                    }
                } catch (Exception e) {
                    // A reply of another type fails the cast and is only logged.
                    e.printStackTrace();
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void onError(VolleyError error, int flag) {
        try {
            hideLoadingDialog();
            // The refresh is ended and a code-7 page index is rolled back, for example page 4 to
            // 3, before the error toast is shown.
            this.ptrExplore.onRefreshComplete();
            if (flag == 7) {
                this.orderRequest.setPageIndex(this.orderRequest.getPageIndex() - 1);
            }
            ToastUtils.showToast(ErrorMessages.getErrorMessage(error, this.context));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Merges one page into dataList: loadMore appends, otherwise the rows are replaced. An empty
     * or null page on load more keeps the rows, shows the all-loaded message and steps the index
     * back, so a request for page 4 that returns nothing leaves it at 3. On a first load or
     * refresh, an empty page clears the list.
     */
    private void updateList(List<ArExploreInfo.DataBean> list, boolean loadMore) {
        if (list == null || list.isEmpty()) {
            if (loadMore) {
                ToastUtils.showToast(this.context.getResources().getString(R.string.allLoadComplete));
                this.orderRequest.setPageIndex(this.orderRequest.getPageIndex() - 1);
            } else {
                this.dataList.clear();
            }
        } else if (loadMore) {
            this.dataList.addAll(list);
            // A non-empty page sets hasNetData, after which a pull up moves to the next page
            // instead of restarting at 1.
            this.orderRequest.setHasNetData(true);
        } else {
            this.dataList.clear();
            this.dataList.addAll(list);
            this.orderRequest.setHasNetData(true);
        }
        // Adapter notification and refresh completion happen on every path, including the empty
        // ones.
        this.adapter.notifyDataSetChanged();
        this.ptrExplore.onRefreshComplete();
        // The empty label is hidden when any row exists and shown otherwise.
        if (this.adapter.getCount() > 0) {
            this.tvEmpty.setVisibility(View.GONE);
        } else {
            this.tvEmpty.setVisibility(View.VISIBLE);
        }
    }
}
