/*
 * Shows finished appeal orders in a pull-to-refresh list, fetched ten per page with
 * NetRequests.getAppealList. One OrderRequest, built in onCreate, carries the page index, request
 * code and hasNetData flag; lazyLoad and the pull callbacks set it, then call requestData.
 * onSuccess and onError branch on the request code: updateList merges a good page into dataList
 * and caches first pages per user, while failures step the page back or restore the cache.
 */
package com.calvetor.fragment.myorder;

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
import com.calvetor.adapter.AppealOrderAdapter;
import com.calvetor.base.BaseFragment;
import com.calvetor.entitys.AppealOrderInfo;
import com.calvetor.entitys.OrderRequest;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.UserCache;

import java.util.ArrayList;
import java.util.List;

public class AppealsOrderFinishFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2, RequestCallback
{

    /**
     * Assigned in initListView; loadCachedData and updateList both call notifyDataSetChanged on
     * it, so they rely on initListView having run.
     */
    private AppealOrderAdapter adapter;
    /**
     * The adapter and cache.put receive this same list object, which is why updates clear and
     * refill it instead of assigning a new list.
     */
    List<AppealOrderInfo.DataBean.ListBean> dataList = new ArrayList<>();
    /**
     * Shared by every request; each caller sets page index and request code here before
     * requestData reads them.
     */
    private OrderRequest orderRequest;
    private AdapterView.OnItemClickListener itemClickListener = new FinishAppealItemClickListener(this);
    @Bind(R.id.ptr_order)
    PullToRefreshListView ptrOrder;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;

    // Falls back to the list cached for the current user
    private void loadCachedData()
    {
        // The key is the user name followed by APPEAL_ORDER_COMPLETED, the same key updateList
        // writes, so users don't share cached rows.
        List list = (List)cache.getObject((new StringBuilder()).append(UserCache.getUserName()).append("APPEAL_ORDER_COMPLETED").toString());
        // Nothing cached leaves the rows as they are; a cached empty list clears them, since clear
        // and addAll still run.
        if(list != null)
        {
            dataList.clear();
            dataList.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    private void requestData()
    {
        // Sends the current orderRequest values; the request code is what onSuccess and onError
        // switch on to tell first loads, refreshes and next pages apart.
        NetRequests.getAppealList(orderRequest.getIsFinish(), orderRequest.getPageIndex(), orderRequest.getPageSize(), "getAppealList", orderRequest.getRequestCode(), this);
    }

    private void initListView()
    {
        ptrOrder.setOnRefreshListener(this);
        adapter = new AppealOrderAdapter(context, dataList);
        ptrOrder.setAdapter(adapter);
        ptrOrder.setOnItemClickListener(itemClickListener);
    }

    // Request codes: 5 first load, 6 refresh, 7 next page
    private void initRequest()
    {
        orderRequest = new OrderRequest();
        orderRequest.setPageIndex(1);
        orderRequest.setPageSize(10);
        orderRequest.setRequestCode(5);
        // The 1 here is the value passed as the first getAppealList argument; AppealsOrderFragment
        // sends 2 instead.
        orderRequest.setIsFinish(1);
    }

    /**
     * isLoadMore true appends a further page. isLoadMore false replaces the list and rewrites the
     * cache with it, an empty or null list too.
     */
    private void updateList(List<AppealOrderInfo.DataBean.ListBean> list, boolean isLoadMore)
    {
        if(list != null && !list.isEmpty()) {
            if (isLoadMore)
                dataList.addAll(list);
            else {
                dataList.clear();
                dataList.addAll(list);
                // The cache is written only when the list is replaced, never after an append, so
                // it reflects what a first load or refresh returned.
                cache.put((new StringBuilder()).append(UserCache.getUserName()).append("APPEAL_ORDER_COMPLETED").toString(), dataList);
            }
            // Once true, onPullUpToRefresh() pages forward instead of restarting from page 1. No code here sets it
            // back to false.
            orderRequest.setHasNetData(true);
        } else {
            if(isLoadMore) {
                ToastUtils.showToast(context.getResources().getString(R.string.allLoadComplete));
                // Steps back so the next onPullUpToRefresh() asks for the same page again. For example, page 4
                // comes back empty, the index returns to 3, and the next call asks for 4.
                orderRequest.setPageIndex(orderRequest.getPageIndex() - 1);
            } else {
                dataList.clear();
                // Caching the empty list means a later loadCachedData clears the rows rather than
                // bringing back older ones.
                cache.put((new StringBuilder()).append(UserCache.getUserName()).append("APPEAL_ORDER_COMPLETED").toString(), dataList);
            }
        }
        // Runs after every branch: redraws, ends the pull indicator, and attaches tvEmpty, which
        // the list shows while it has no rows.
        adapter.notifyDataSetChanged();
        ptrOrder.onRefreshComplete();
        ptrOrder.setEmptyView(tvEmpty);
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_appeals_order;
    }

    @Override
    protected void initViews(View view)
    {
        initListView();
    }

    @Override
    public void lazyLoad()
    {
        super.lazyLoad();
        startLoading();
        requestData();
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // requestData reads orderRequest with no null check, so it has to exist before lazyLoad or
        // any pull.
        initRequest();
    }

    @Override
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        View view = super.onCreateView(layoutinflater, viewgroup, bundle);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onError(VolleyError volleyerror, int requestCode)
    {
        try
        {
            hideLoadingDialog();
            // A failed next page undoes the increment from onPullUpToRefresh and keeps the rows,
            // e.g. a failed page 3 returns the index to 2; a failed first load or refresh falls
            // back to the cache.
            if(requestCode == 7)
                orderRequest.setPageIndex(orderRequest.getPageIndex() - 1);
            else
                loadCachedData();
            ptrOrder.onRefreshComplete();
            ptrOrder.setEmptyView(tvEmpty);
            ToastUtils.showToast(ErrorMessages.getErrorMessage(volleyerror, context));
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase pulltorefreshbase)
    {
        // hasNetData true means some page has loaded, so the pull asks for the next one, e.g.
        // index 2 becomes 3 with code 7; otherwise it reloads page 1 as a refresh.
        if(orderRequest.isHasNetData())
        {
            orderRequest.setPageIndex(1 + orderRequest.getPageIndex());
            orderRequest.setRequestCode(7);
        } else
        {
            orderRequest.setPageIndex(1);
            orderRequest.setRequestCode(6);
        }
        requestData();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase pulltorefreshbase)
    {
        // Always back to page 1 with code 6; hasNetData keeps its value.
        orderRequest.setPageIndex(1);
        orderRequest.setRequestCode(6);
        requestData();
    }

    @Override
    public void onSuccess(Object obj, int requestCode)
    {
        hideLoadingDialog();
        switch(requestCode)
        {
        case 5:
        case 6:
        case 7:
            try
            {
                AppealOrderInfo appealorderinfo = (AppealOrderInfo)obj;
                if(appealorderinfo.isSuccess())
                {
                    switch(requestCode)
                    {
                    case 5:
                    case 6:
                        updateList(appealorderinfo.data.list, false);
                        break;
                    case 7:
                        updateList(appealorderinfo.data.list, true);
                        break;
                    default:
                        break;
                    }
                    // Leaves the outer switch, so the isFailed branch below is reached only when
                    // isSuccess was false.
                    break;
                }
                if(appealorderinfo.isFailed())
                {
                    if(requestCode == 7)
                        orderRequest.setPageIndex(orderRequest.getPageIndex() - 1);
                    else
                        loadCachedData();
                    ptrOrder.onRefreshComplete();
                    ptrOrder.setEmptyView(tvEmpty);
                    ToastUtils.showToast(appealorderinfo.getMsg());
                }
            }
            catch(Exception exception)
            {
                // Reached when obj isn't an AppealOrderInfo or a field on the way to data.list is
                // null; the pull is still ended if the views are bound.
                exception.printStackTrace();
                if(ptrOrder != null)
                {
                    ptrOrder.onRefreshComplete();
                    ptrOrder.setEmptyView(tvEmpty);
                }
            }
            break;
        default:
            break;
        }
    }

}
