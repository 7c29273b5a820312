/*
 * Shows a paged, pull-to-refresh list of the user's map records fetched through
 * NetRequests.getMyMapList. One OrderRequest carries the page index and a request code: 5 for the
 * first load, 6 for a pull-down reload and 7 for a pull-up next page. The reply comes back through
 * onSuccess or onError with that code. First-page results replace the list and are cached under a
 * key scoped by UserCache.getAddress(). Failed loads fall back to that cache. A pull-up advances
 * the page index before sending and rolls it back when the page fails or comes back empty.
 */
package com.calvetor.activity.treasure.treasurehunt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.common_library.pulltorefresh.PullToRefreshBase;
import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.MyMapListInfo;
import com.calvetor.entitys.OrderRequest;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.UserCache;
import com.calvetor.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class ComplainRecordActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2, RequestCallback {
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.listview)
    PullToRefreshListView listview;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    Adapter adapter;
    /**
     * Backs Adapter. It is filled by handleResult and loadCachedList, and it is the object handed
     * to cache.put.
     */
    List<MyMapListInfo.Data> dataList = new ArrayList<>();
    /**
     * Row taps go to ComplainRecordItemClickListener, which is built with this activity.
     */
    AdapterView.OnItemClickListener itemClickListener = new ComplainRecordItemClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint_record);
        ButterKnife.bind(this);
        // request is built first because requestMapList reads it. The adapter is created in
        // initViews before requestMapList sends anything, because every response path calls
        // adapter.notifyDataSetChanged.
        initRequest();
        startLoading();
        initViews();
        requestMapList();
    }

    public void initViews() {
        // BOTH enables both gestures, routing to onPullDownToRefresh (reload page 1) and
        // onPullUpToRefresh (next page).
        listview.setMode(PullToRefreshBase.Mode.BOTH);
        listview.setOnRefreshListener(this);
        listview.setOnItemClickListener(itemClickListener);
        titleBar.setOnBackListener(this);
        adapter = new Adapter();
        listview.setAdapter(adapter);
    }

    @Override
    public void onTitleBarLeftClick(TitleBar v) {
        super.onTitleBarLeftClick(v);
        finish();
    }

    /**
     * Shared paging state. requestMapList reads the page index, page size and request code from it
     * at send time, so these must be set before each call.
     */
    OrderRequest request;

    private void initRequest() {
        request = new OrderRequest();
        request.setPageIndex(1);
        request.setPageSize(10);
        request.setHasNetData(false);
        // Code 5 marks the first load, which onSuccess handles like a pull-down reload.
        request.setRequestCode(5);
        request.setOrderState(0);
    }

    public void loadCachedList() {
        // Fallback after a failed load. The cache key is per UserCache.getAddress(), so one
        // address never sees another's rows. Nothing cached, or rows already shown, means only the
        // empty view is set.
        List<MyMapListInfo.Data> list = (List) cache.getObject(UserCache.getAddress() + "COMPLAINRECORDLIST");
        if (list != null && dataList.isEmpty()) {
            dataList.addAll(list);
            adapter.notifyDataSetChanged();
        } else {
            listview.setEmptyView(tvEmpty);
        }
    }

    public void requestMapList() {
        // The request code is passed along and returned in onSuccess or onError, where it picks
        // replace, append or page rollback.
        NetRequests.getMyMapList(0.0, 0.0, 2, 1, request.getPageIndex(), request.getPageSize(), "ALREADYUNLOCKEDLIST", request.getRequestCode(), this);
    }


    @Override
    public void onSuccess(Object response, int requestCode) {
        hideLoadingDialog();
        // The spinner is stopped before parsing, so it ends even if the cast below throws.
        listview.onRefreshComplete();
        switch (requestCode) {
            case 5:
            case 6:
            case 7:
                // A response that is not a MyMapListInfo throws ClassCastException here. It is
                // printed and the list is left as it was.
                try {
                    MyMapListInfo info = (MyMapListInfo) response;
                    if (info.isSuccess()) {
                        switch (requestCode) {
                            case 5:
                            case 6:
                                handleResult(info.data, false);
                                break;
                            case 7:
                                handleResult(info.data, true);
                                break;
                        }
                    } else if (info.isFailed()) {
                        if (requestCode == 7) {
                            // Undoes the increment from onPullUpToRefresh. For example, if page 3
                            // fails, the index returns to 2 and the next pull-up asks for 3 again.
                            request.setPageIndex(request.getPageIndex() - 1);
                        }
                        loadCachedList();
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
        hideLoadingDialog();
        listview.onRefreshComplete();
        // Same rollback for network errors, so a failed pull-up doesn't skip a page.
        if (requestCode == 7) {
            request.setPageIndex(request.getPageIndex() - 1);
        }
        loadCachedList();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
    }

    // Pull down: reload the first page
    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        request.setRequestCode(6);
        // Resetting to page 1 means a later pull-up continues from page 2.
        request.setPageIndex(1);
        requestMapList();
    }

    // Pull up: load the next page
    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Incremented before sending. onSuccess, onError and handleResult decrement it when the
        // page brings no rows.
        request.setPageIndex(request.getPageIndex() + 1);
        request.setRequestCode(7);
        requestMapList();
    }

    private void handleResult(List<MyMapListInfo.Data> data, boolean isLoadingMore) {
        // A null or empty reply on a first-page load empties dataList and its cache.
        if (data != null && !data.isEmpty()) {
            // Appended pages are not written to the cache. Only a first-page load writes it.
            if (isLoadingMore) {
                dataList.addAll(data);
            } else {
                dataList.clear();
                dataList.addAll(data);
                cache.put(UserCache.getAddress() + "COMPLAINRECORDLIST", dataList);
            }
            request.setHasNetData(true);

        } else if (isLoadingMore) {
            ToastUtils.showToast(getString(R.string.updata_finish));
            // An empty next page means the end was reached. The index returns to the last page
            // that had rows, so another pull-up retries the following page.
            request.setPageIndex(request.getPageIndex() - 1);
        } else {
            dataList.clear();
            cache.put(UserCache.getAddress() + "COMPLAINRECORDLIST", dataList);
        }
        adapter.notifyDataSetChanged();
        listview.onRefreshComplete();
        // Set after every result so tvEmpty appears whenever dataList is empty.
        listview.setEmptyView(tvEmpty);
    }


    public class Adapter extends BaseAdapter {
        @Override
        public int getCount() {
            return dataList.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Recycled rows reuse the ViewHolder stored in the view's tag, avoiding a new inflate
            // and bind.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_complain_record, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.tvPosition.setText(dataList.get(position).address);
            // Rows without a complaint get empty time text, so a recycled view does not keep a
            // previous row's time.
            if (dataList.get(position).complaint != null) {
                holder.tvTime.setText(AppUtils.getInstance().formatDate(dataList.get(position).complaint.createtime, getString(R.string.ymd_hm)));
            } else {
                holder.tvTime.setText("");
            }

            // everytotal is turned into a string with + "", passed to formatUpTo2DecimalsStr, and
            // shown with a " π" suffix.
            holder.tvValue.setText(AppUtils.getInstance().formatUpTo2DecimalsStr(dataList.get(position).everytotal + "") + " π");

            return convertView;
        }

        /**
         * Its fields are filled by the generated ViewHolder binder when the constructor calls
         * ButterKnife.bind.
         */
        class ViewHolder {
            @Bind(R.id.tv_time)
            TextView tvTime;
            @Bind(R.id.tv_position)
            TextView tvPosition;
            @Bind(R.id.tv_value)
            TextView tvValue;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
