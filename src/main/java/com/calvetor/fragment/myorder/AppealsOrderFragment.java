/*
 * Shows appeal orders still in process, with the same paging scheme as AppealsOrderFinishFragment
 * but isFinish 2 and the APPEAL_ORDER_PROCESS cache key. One OrderRequest carries page index, page
 * size, request code and hasNetData; lazyLoad and the pull callbacks set it before requestData
 * sends it through NetRequests.getAppealList. onSuccess and onError branch on the request code to
 * replace, append, step back or restore cached rows. From initViews until onDestroyView the
 * fragment is registered on the default EventBus, so a TurnEvent can force a reload.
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
import com.calvetor.base.BaseEvent;
import com.calvetor.base.BaseFragment;
import com.calvetor.entitys.AppealOrderInfo;
import com.calvetor.entitys.OrderRequest;
import com.calvetor.event.TurnEvent;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.UserCache;

import java.util.ArrayList;
import java.util.List;

public class AppealsOrderFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2, RequestCallback
{

    /**
     * Assigned in initListView; loadCachedData and updateList both call notifyDataSetChanged on
     * it, so they depend on initListView having run.
     */
    private AppealOrderAdapter adapter;
    /**
     * The adapter and cache.put receive this same list object, which is why it is cleared and
     * refilled instead of replaced.
     */
    List<AppealOrderInfo.DataBean.ListBean> dataList = new ArrayList<>();
    private OrderRequest orderRequest;

    private AdapterView.OnItemClickListener itemClickListener = new AppealItemClickListener(this);
    @Bind(R.id.ptr_order)
    PullToRefreshListView ptrOrder;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;

    // Falls back to the list cached for the current user
    private void loadCachedData()
    {
        // Cache key: the user name plus APPEAL_ORDER_PROCESS, matching what updateList writes.
        List list = (List)cache.getObject((new StringBuilder()).append(UserCache.getUserName()).append("APPEAL_ORDER_PROCESS").toString());
        // Unlike the finished list, an empty cached list is ignored too, so the rows on screen
        // stay as they were.
        if(list != null && list.size() > 0)
        {
            dataList.clear();
            dataList.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    private void requestData()
    {
        NetRequests.getAppealList(orderRequest.getIsFinish(), orderRequest.getPageIndex(), orderRequest.getPageSize(), "getAppealList", orderRequest.getRequestCode(), this);
    }

    private void initListView()
    {
        ptrOrder.setOnRefreshListener(this);
        adapter = new AppealOrderAdapter(context, dataList);
        ptrOrder.setAdapter(adapter);
        ptrOrder.setOnItemClickListener(itemClickListener);
        // Registered here and unregistered in onDestroyView, so TurnEvents reach onEventMainThread
        // only between those two calls.
        de.greenrobot.event.EventBus.getDefault().register(this);
    }

    // Request codes: 5 first load, 6 refresh, 7 next page
    private void initRequest()
    {
        orderRequest = new OrderRequest();
        orderRequest.setPageIndex(1);
        orderRequest.setPageSize(10);
        orderRequest.setRequestCode(5);
        // The 2 here is what sets this list apart from AppealsOrderFinishFragment, which sends 1
        // through the same getAppealList call.
        orderRequest.setIsFinish(2);
    }

    /**
     * isLoadMore true appends a page. isLoadMore false replaces the rows and rewrites the user's
     * cache, an empty or null list too.
     */
    private void updateList(List<AppealOrderInfo.DataBean.ListBean> list, boolean isLoadMore)
    {
        // Null and empty replies share this branch; only a load-more turns it into an end-of-list
        // toast.
        if(list == null || list.isEmpty()) {
            if (isLoadMore) {
                ToastUtils.showToast(context.getResources().getString(R.string.allLoadComplete));
                // Steps back one page so the next onPullUpToRefresh() retries the same index. For example, page 3
                // is empty, the index becomes 2, and the next call asks for 3.
                orderRequest.setPageIndex(orderRequest.getPageIndex() - 1);
            } else {
                dataList.clear();
                // The empty list is cached as well, so a later loadCachedData finds nothing to
                // restore and the screen stays empty.
                cache.put((new StringBuilder()).append(UserCache.getUserName()).append("APPEAL_ORDER_PROCESS").toString(), dataList);
            }
        }
        else {
            if(isLoadMore) {
                dataList.addAll(list);
            } else {
                dataList.clear();
                dataList.addAll(list);
                // Only a replaced list is cached; appended pages never trigger a write.
                cache.put((new StringBuilder()).append(UserCache.getUserName()).append("APPEAL_ORDER_PROCESS").toString(), dataList);
            }
            // Once true, onPullUpToRefresh() pages forward instead of restarting. Nothing shown resets it.
            orderRequest.setHasNetData(true);
        }
        // Every branch ends here: redraw, stop the pull indicator, and let tvEmpty show when there
        // are no rows.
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
        // Starts the first load with code 5 from initRequest; onSuccess and onError both call
        // hideLoadingDialog.
        super.lazyLoad();
        startLoading();
        requestData();
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // requestData reads orderRequest without a null check, so it must be built before lazyLoad
        // or a pull.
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
        de.greenrobot.event.EventBus.getDefault().unregister(this);
    }

    @Override
    public void onError(VolleyError volleyerror, int requestCode)
    {
        try
        {
            // Same handling as a failed reply in onSuccess, e.g. a failed page 4 returns the index
            // to 3.
            if(requestCode == 7)
                orderRequest.setPageIndex(orderRequest.getPageIndex() - 1);
            else
                loadCachedData();
            hideLoadingDialog();
            ptrOrder.onRefreshComplete();
            ptrOrder.setEmptyView(tvEmpty);
            ToastUtils.showToast(ErrorMessages.getErrorMessage(volleyerror, context));
        }
        catch(Exception exception)
        {
            // Anything thrown above, for example from a null ptrOrder after unbind, is printed and
            // dropped.
            exception.printStackTrace();
        }
    }

    @Override
    public void onEventMainThread(BaseEvent baseevent)
    {
        super.onEventMainThread(baseevent);
        // A TurnEvent with action 35 reloads from page 1 through onPullDownToRefresh(), with code 6.
        if(baseevent instanceof TurnEvent)
            if(((TurnEvent)baseevent).getAction() == 35)
                onPullDownToRefresh(ptrOrder);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase pulltorefreshbase)
    {
        // After any page has loaded, a pull up asks for the next one, e.g. 2 becomes 3 under code
        // 7; before that it reloads page 1 as a refresh.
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
        // Always page 1 with code 6, also the path the TurnEvent handler takes; hasNetData is left
        // unchanged.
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
                    // Exits the outer switch, so the isFailed branch runs only for a reply where
                    // isSuccess was false.
                    break;
                }
                if(appealorderinfo.isFailed())
                {
                    // On a failed reply, this shows cached rows, if any, before showing the server
                    // message; a failed next page keeps its rows and steps the page back.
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
                // Covers a reply that isn't an AppealOrderInfo or has no data; the pull is still
                // ended when the views are bound.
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
