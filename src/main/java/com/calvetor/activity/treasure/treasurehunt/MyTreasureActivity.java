/*
 * Shows the user's treasure records in a pull-to-refresh list, loading them page by page through
 * NetRequests and drawing each row with the inner Adapter. One OrderRequest holds the page index,
 * page size and request code. The pull handlers change it and call requestTreasureList. onSuccess
 * and onError then read the code to decide whether to replace the rows (5 for the first load, 6
 * for pull-down), append them (7 for pull-up) or roll the page index back. A replaced list is
 * cached under the user's address plus "MYTREASURE", and loadCachedList shows it again when a
 * request fails.
 */
package com.calvetor.activity.treasure.treasurehunt;

import android.content.Intent;
import android.content.res.Resources;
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
import com.common_library.pulltorefresh.LoadingLayout;
import com.common_library.pulltorefresh.PullToRefreshBase;
import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.MyMineListInfo;
import com.calvetor.entitys.OrderRequest;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.UserCache;
import com.calvetor.view.TitleBar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class MyTreasureActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2, RequestCallback {

    /**
     * Static, so it is shared by every instance. When it is true, the next onResume resets it and
     * calls scrollToTopAndRefresh once.
     */
    public static boolean needRefresh = false;
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.listview)
    PullToRefreshListView listview;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    @Bind(R.id.tv_hideAmount)
    TextView tvHideAmount;
    Adapter adapter;
    /**
     * Rows backing the adapter, which reads this list directly; every change must be followed by
     * notifyDataSetChanged to show on screen.
     */
    List<MyMineListInfo.Data> dataList = new ArrayList<>();
    /**
     * Shared paging state: the pull handlers write it before each request, and the reply handlers
     * read and roll it back.
     */
    OrderRequest orderRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mytreasre);
        ButterKnife.bind(this);
        // Order matters here. initRequest must run before requestTreasureList, which reads the page
        // index, size and code from orderRequest. initViews must create the adapter before any
        // reply calls notifyDataSetChanged.
        startLoading();
        initRefresh();
        initRequest();
        initViews();
        requestTreasureList();
    }

    public void initViews() {
        titleBar.setOnBackListener(this);
        adapter = new Adapter();
        listview.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is reset before refreshing, so one request produces exactly one reload.
        if (needRefresh) {      //刷新数据
            needRefresh = false;
            scrollToTopAndRefresh(listview);
        }
    }

    private void initRefresh() {
        Resources res = context.getResources();
        // BOTH turns on both pulls: pulling down calls onPullDownToRefresh (code 6), and pulling
        // up calls onPullUpToRefresh (code 7).
        listview.setMode(PullToRefreshBase.Mode.BOTH);
        //下拉刷新
        String label = res.getString(R.string.refreshing);
        String pulldown = res.getString(R.string.pull_to_refresh);
        String release = res.getString(R.string.release_to_refresh);
        // Proxy (true, false) covers only the header, so these labels apply to the pull-down
        // indicator. The (false, true) proxy below sets the footer separately.
        LoadingLayout ll = listview.getLoadingLayoutProxy(true, false);
        ll.setRefreshingLabel(label);
        ll.setPullLabel(pulldown);
        ll.setReleaseLabel(release);
        //上拉加载
        String upLabel = res.getString(R.string.loading);
        String pullUp = res.getString(R.string.up_load_more);
        String releaseUp = res.getString(R.string.release_load);
        LoadingLayout upLl = listview.getLoadingLayoutProxy(false, true);
        upLl.setRefreshingLabel(upLabel);
        upLl.setPullLabel(pullUp);
        upLl.setReleaseLabel(releaseUp);
        listview.setOnRefreshListener(this);
        // itemClickListener is a field initializer, so it exists by the time onCreate runs and is
        // not null here.
        listview.setOnItemClickListener(itemClickListener);
    }

    /**
     * First load: page 1 with 10 rows and request code 5. A later pull-up moves to page 2, still
     * with size 10.
     */
    private void initRequest() {
        orderRequest = new OrderRequest();
        orderRequest.setPageIndex(1);
        orderRequest.setPageSize(10);
        orderRequest.setHasNetData(false);
        orderRequest.setRequestCode(5);
        orderRequest.setOrderState(0);
    }

    /**
     * Fallback after an error or a rejected reply. While no rows are shown, it shows the list last
     * cached for this address; otherwise, or if nothing is cached, it only sets the empty view.
     */
    public void loadCachedList() {
        // Same key that updateList writes on a replace, so the cache holds the last full list
        // shown for the current address.
        List<MyMineListInfo.Data> data = (List<MyMineListInfo.Data>) cacheManager.getAsObject(UserCache.getAddress() + "MYTREASURE");
        if (data != null && dataList.isEmpty()) {
            dataList.addAll(data);
            adapter.notifyDataSetChanged();
        } else {
            listview.setEmptyView(tvEmpty);     //缓存为空
        }
    }

    AdapterView.OnItemClickListener itemClickListener = new MyTreasureItemClickListener(MyTreasureActivity.this);

    public void requestTreasureList() {
        // onSuccess and onError branch on the same codes 5, 6 and 7 that orderRequest carries into
        // this call.
        NetRequests.requestTreasureList("", "", orderRequest.getPageIndex(), orderRequest.getPageSize(), "List", orderRequest.getRequestCode(), this);
    }

    @Override
    public void onSuccess(Object object, int requestCode) {
        // The loading dialog and the refresh indicator stop before any parsing, so they end even
        // if the reply handling below throws.
        hideLoadingDialog();
        listview.onRefreshComplete();
        switch (requestCode) {
            case 5:
            case 6:
            case 7:
                try {
                    MyMineListInfo info = (MyMineListInfo) object;
                    if (info.isSuccess()) {
                        // If sumtotal is null or not numeric, parseDouble throws, and the catch
                        // skips the whole list update for this reply.
                        tvHideAmount.setText(AppUtils.getInstance().formatPlainNumber(Double.parseDouble(info.mapData.sumtotal)));
                        switch (requestCode) {
                            case 5:
                            case 6:
                                // For the first load and pull-down, a non-null list replaces the
                                // rows. A null list only sets the empty view and keeps the rows
                                // already shown.
                                if (info.data != null) {
                                    updateList(info.data, false);
                                } else {
                                    listview.setEmptyView(tvEmpty);
                                }
                                break;
                            case 7:
                                if (info.data != null) {
                                    updateList(info.data, true);
                                } else {
                                    // A pull-up that returns no list undoes the increment from
                                    // onPullUpToRefresh. Example: page 3 was requested, the index
                                    // drops back to 2, and the next pull-up asks for page 3 again.
                                    orderRequest.setPageIndex(orderRequest.getPageIndex() - 1);
                                    listview.setEmptyView(tvEmpty);
                                }
                                break;
                        }
                    } else if (info.isFailed()) {
                        if (requestCode == 7) {
                            orderRequest.setPageIndex(orderRequest.getPageIndex() - 1);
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
    public void onError(VolleyError volleyError, int requestCode) {
        hideLoadingDialog();
        listview.onRefreshComplete();
        // A failed pull-up rolls the page index back, so the same page is asked for on the next
        // pull.
        if (requestCode == 7) {
            orderRequest.setPageIndex(orderRequest.getPageIndex() - 1);
        }
        loadCachedList();
        String msg = ErrorMessages.getErrorMessage(volleyError, context);
        ToastUtils.showToast(msg);
    }


    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Pull-down always restarts at page 1 with code 6, so the reply replaces the rows instead
        // of appending to them.
        orderRequest.setRequestCode(6);
        orderRequest.setPageIndex(1);
        requestTreasureList();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // The index is raised before the request, and the reply handlers lower it again when the
        // page fails or is empty. Example: after two successful pull-ups the index is 3.
        orderRequest.setPageIndex(orderRequest.getPageIndex() + 1);
        orderRequest.setRequestCode(7);
        requestTreasureList();
    }


    /**
     * A non-empty list replaces or appends to the rows. Only a replacement is cached. An empty
     * append shows a toast and rolls the page back. An empty replacement clears nothing, so the
     * old rows stay.
     */
    private void updateList(List<MyMineListInfo.Data> data, boolean isAdd) {
        if (data != null && !data.isEmpty()) {
            if (isAdd) {
                dataList.addAll(data);
            } else {
                // Clearing first keeps rows from an earlier page 1 from being duplicated after a
                // pull-down.
                dataList.clear();
                dataList.addAll(data);
                // Only replacements are cached, so the cache holds what the last first-page or
                // pull-down reply returned, not any appended pages.
                cacheManager.put(UserCache.getAddress() + "MYTREASURE", dataList);
            }
            orderRequest.setHasNetData(true);
        } else {
            if (isAdd) {
                ToastUtils.showToast(getString(R.string.updata_finish));
                orderRequest.setPageIndex(orderRequest.getPageIndex() - 1);
            }
        }
        adapter.notifyDataSetChanged();
        listview.onRefreshComplete();
        // The empty view is set after every update, so the list falls back to tvEmpty whenever
        // dataList is empty.
        listview.setEmptyView(tvEmpty);
    }


    @Override
    public void onTitleBarLeftClick(TitleBar titleBar) {
        super.onTitleBarLeftClick(titleBar);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked: any started activity that returns RESULT_OK triggers a
        // scroll to the top and a refresh, whatever its requestCode.
        switch (resultCode) {
            case RESULT_OK:
                scrollToTopAndRefresh(listview);
                break;
        }
    }

    /**
     * Adapter over the outer dataList. getItem and getItemId both return the position itself, not
     * the row data.
     */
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
            ViewHolder viewHolder;
            if (convertView == null) {
                // Each new row keeps its ViewHolder in the view's tag, so recycled rows skip
                // inflation and binding.
                convertView = LayoutInflater.from(MyTreasureActivity.this).inflate(R.layout.item_mytreasure, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            try {
                // The row views are filled in order inside one try block; an exception at any step
                // leaves the later views of this row unset by this call.
                viewHolder.tvTime.setText(AppUtils.getInstance().formatDate(dataList.get(position).givedate, "yyyy.MM.dd HH:mm"));
                viewHolder.tvPosition.setText(dataList.get(position).address);
                // throws for a malformed amount, skipping the rest of the row
                new BigDecimal(dataList.get(position).total);
                // Shows the formatted amount followed by the π sign.
                viewHolder.tvValue.setText(AppUtils.getInstance().formatPlainNumber(dataList.get(position).total) + "\u03c0");
                // paystate 1 shows tvState and 2 hides it. Any other value leaves its visibility
                // as the layout or the recycled row had it.
                if (dataList.get(position).paystate == 1) {
                    viewHolder.tvState.setVisibility(View.VISIBLE);
                } else if (dataList.get(position).paystate == 2) {
                    viewHolder.tvState.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return convertView;
        }

        class ViewHolder {

            @Bind(R.id.tv_time)
            TextView tvTime;
            @Bind(R.id.tv_position)
            TextView tvPosition;
            @Bind(R.id.tv_value)
            TextView tvValue;
            @Bind(R.id.tv_state)
            TextView tvState;

            /**
             * Binding goes through the generated ViewHolder binder, which needs all four ids in
             * item_mytreasure.
             */
            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
