/*
 * Shows a user's accelerate records as a paged pull-to-refresh list. Paging state sits in one
 * OrderRequest whose request code tags each call: 1 for the first load, 2 for pull-down refresh
 * and 3 for pull-up load more, and both network callbacks branch on that code. A first page or
 * refresh replaces recordList and caches it per logged-in address, while load more appends to it.
 * Myadapter draws rows straight from recordList, so each change to that list is followed by
 * notifyDataSetChanged.
 */
package com.calvetor.activity.mine;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.common_library.pulltorefresh.LoadingLayout;
import com.common_library.pulltorefresh.PullToRefreshBase;
import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.AccelerateRecordInfo;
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

/**
 * 加速记录查询
 */
public class AccelerateRecodeActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener, RequestCallback {
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.recode_listView)
    PullToRefreshListView recodeListView;
    /**
     * Read from the launching intent's userAddress extra, so it is null when the extra is absent.
     */
    String userAddress;
    Myadapter adapter;
    /**
     * Backing list for Myadapter; this same instance is put into dataStore after a first page or
     * refresh.
     */
    List<AccelerateRecordInfo.ListBean> recordList = new ArrayList<>();

    @Bind(R.id.tv_empty)
    TextView tvEmpty;

    /**
     * Holds the current page index and the code of the latest request; onLoadMore, onRefresh and
     * the failure paths change it around loadRecords.
     */
    OrderRequest request;

    @Bind(R.id.tv_allDay)
    TextView tvAllDay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accelerate_recode);
        // Views must be bound before initViews and initPullToRefresh use them, and initRequest
        // must run before loadRecords reads the page fields.
        ButterKnife.bind(this);
        initViews();
        initRequest();
        initPullToRefresh();
        startLoading();
        loadRecords();
    }

    public void initViews() {
        userAddress = getIntent().getStringExtra("userAddress");
        adapter = new Myadapter();
        recodeListView.setAdapter(adapter);
        titleBar.setOnBackListener(this);
    }

    @Override
    public void onTitleBarLeftClick(TitleBar titleBar) {
        super.onTitleBarLeftClick(titleBar);
        finish();
    }

    /**
     * Starts at page 1 with 20 records per page and request code 1, the first-load code that
     * onSuccess treats like a refresh.
     */
    private void initRequest() {
        request = new OrderRequest();
        request.setPageIndex(1);
        request.setPageSize(20);
        request.setHasNetData(false);
        request.setRequestCode(1);
        request.setOrderState(0);
    }

    private void initPullToRefresh() {


        // 设置下拉刷新文本
        Resources res = context.getResources();
        // BOTH turns on the header and the footer, which is why this class implements both
        // onRefresh and onLoadMore.
        this.recodeListView.setMode(PullToRefreshBase.Mode.BOTH);

        String pullLabel = res.getString(R.string.refreshing);
        String pullLabelPre = res.getString(R.string.pull_to_refresh);
        String pullLabelLongPre = res.getString(R.string.release_to_refresh);

        LoadingLayout headerLoading = this.recodeListView.getLoadingLayout(true, false);
        headerLoading.setRefreshingLabel(pullLabel);
        headerLoading.setPullLabel(pullLabelPre);
        headerLoading.setReleaseLabel(pullLabelLongPre);

        // 设置上拉加载文本
        String downRefreshing = res.getString(R.string.loading);
        String downPullToRefresh = res.getString(R.string.up_load_more);
        String downReleaseToRefresh = res.getString(R.string.release_load);

        LoadingLayout footerLoading = this.recodeListView.getLoadingLayout(false, true);
        footerLoading.setRefreshingLabel(downRefreshing);
        footerLoading.setPullLabel(downPullToRefresh);
        footerLoading.setReleaseLabel(downReleaseToRefresh);

        recodeListView.setOnRefreshListener(this);

    }

    public void loadRecords() {
        // The request code passed here comes back in onSuccess or onError, which is how a response
        // is matched to a first load, refresh or load more.
        NetRequests.getAccelerateRecords(userAddress, request.getPageIndex(), request.getPageSize(), "ACCELERATE_RECORD", request.getRequestCode(), this);
    }

    @Override
    public void onLoadMore(PullToRefreshBase pullToRefreshBase) {
        // Advances the page before the call, for example from 1 to 2; the page is stepped back if
        // that page fails or comes back empty, so the next pull retries it.
        request.setPageIndex(request.getPageIndex() + 1);
        request.setRequestCode(3);
        loadRecords();
    }

    @Override
    public void onRefresh(PullToRefreshBase pullToRefreshBase) {
        // Refresh restarts at page 1 and, when that page has records, replaces the list, so rows
        // added by earlier load-more calls are dropped.
        request.setRequestCode(2);
        request.setPageIndex(1);
        loadRecords();
    }

    @Override
    public void onSuccess(Object response, int requestCode) {
        hideLoadingDialog();
        switch (requestCode) {
            case 1: //请求首次加载时数据
            case 2://刷新
            case 3: {
                AccelerateRecordInfo recordInfo = (AccelerateRecordInfo) response;
                if (recordInfo.isSuccess()) {
                    // Codes 1 and 2 also refresh the total day count label; code 3 only appends
                    // rows.
                    switch (requestCode) {
                        case 1: //请求首次加载时数据
                        case 2://刷新
                            tvAllDay.setText(AppUtils.getInstance().formatPlainNumber(recordInfo.data.sumExpediteDayOfNow) + "");
                            handleRecords(recordInfo.data.expediteList, false);
                            break;
                        case 3:
                            handleRecords(recordInfo.data.expediteList, true);
                            break;
                    }
                } else {
                    // A failed result falls back to the cached list, ends the pull animation and
                    // shows the server's message.
                    loadCachedRecords();
                    recodeListView.onRefreshComplete();
                    ToastUtils.showToast(recordInfo.getMsg());
                }
            }
            break;
        }
    }

    public void loadCachedRecords() {
        // Reads the list cached under the logged-in address plus a fixed suffix, the same key
        // handleRecords writes.
        List<AccelerateRecordInfo.ListBean> cachedList = (List<AccelerateRecordInfo.ListBean>) dataStore.get(UserCache.getAddress() + "ACCELRATE_RECORD_LIST");
        // The cache is used only when nothing is listed yet; if rows are already shown or no cache
        // exists, the empty view is attached instead.
        if (cachedList != null && recordList.isEmpty()) {
            recordList.addAll(cachedList);
            adapter.notifyDataSetChanged();
        } else { //如果没有缓存，就要显示空数据了
            recodeListView.setEmptyView(tvEmpty);
        }

    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        hideLoadingDialog();
        // A failed load more returns the page index to its previous value, for example 3 back to
        // 2, so the same page is requested next time.
        if (requestCode == 3) {
            request.setPageIndex(request.getPageIndex() - 1);
        }
        loadCachedRecords();//加载缓存的记录
        ToastUtils.showToast("failed");
        recodeListView.onRefreshComplete();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
    }

    private void handleRecords(List<AccelerateRecordInfo.ListBean> list, boolean hasMore) {
        // A null or empty page leaves the list as it is; for load more it also means the end was
        // reached, so a toast is shown and the page index is stepped back.
        if (list != null && !list.isEmpty()) {
            if (hasMore) {
                recordList.addAll(list);
            } else {
                recordList.clear();
                recordList.addAll(list);
                dataStore.put(UserCache.getAddress() + "ACCELRATE_RECORD_LIST", recordList);
            }
            request.setHasNetData(true);
        } else if (hasMore) {
            ToastUtils.showToast(getString(R.string.updata_finish));
            request.setPageIndex(request.getPageIndex() - 1);
        }
        // Notifying, ending the pull and setting the empty view happen for every outcome,
        // including an empty page.
        adapter.notifyDataSetChanged();
        recodeListView.onRefreshComplete();
        recodeListView.setEmptyView(tvEmpty);
    }

    /**
     * Row adapter over recordList; getItem returns the position itself rather than a record.
     */
    public class Myadapter extends BaseAdapter {
        @Override
        public int getCount() {
            return recordList.size();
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
            ViewHolder holder = null;
            // Rows are inflated once and then reused through the ViewHolder stored as the view's
            // tag; inflating with a null parent means the row root's layout parameters are not
            // applied.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_accelerate_recode, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            AccelerateRecordInfo.ListBean bean = recordList.get(position);
            // Each row shows the record's day count and its creation time formatted with the
            // ymd_hm pattern string.
            holder.tvDay.setText(AppUtils.getInstance().formatPlainNumber(bean.expediteDay) + "");
            holder.tvTime1.setText(AppUtils.getInstance().formatDate(bean.createAt, getString(R.string.ymd_hm)));
            return convertView;
        }

        class ViewHolder {
            @Bind(R.id.tv_time1)
            TextView tvTime1;
            @Bind(R.id.tv_)
            TextView tv;
            @Bind(R.id.tv_day)
            TextView tvDay;
            @Bind(R.id.tvDays)
            TextView tvDays;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
