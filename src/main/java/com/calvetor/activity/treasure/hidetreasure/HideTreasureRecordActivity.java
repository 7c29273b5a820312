/*
 * Shows the records for the UserCache address as a paged pull-to-refresh list. The activity is its
 * own network callback. The first load, pull-down and pull-up all call requestTreasureList with
 * the shared orderRequest. The request code set just before each call (5, 6 or 7) tells onSuccess
 * whether to replace or append rows. The replaced list is cached per address and restored when a
 * request fails while nothing is shown. The adapter reads the activity's records list directly.
 */
package com.calvetor.activity.treasure.hidetreasure;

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

public class HideTreasureRecordActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2, RequestCallback {

    @Bind(R.id.listview)
    PullToRefreshListView listview;
    @Bind(R.id.tv_empty)
    TextView             tvEmpty;
    @Bind(R.id.titleBar)
    TitleBar             titleBar;
    /**
     * Backing list for the adapter. It is only cleared and refilled, never reassigned, because the
     * adapter reads this field on each getCount and getView.
     */
    List<MyMineListInfo.Data> records = new ArrayList<>();
    /**
     * Shared request state: page index, page size, and the request code that onSuccess branches
     * on.
     */
    OrderRequest orderRequest;
    HideRecodeAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hidetreasure_record);
        ButterKnife.bind(this);
        initView();
        startLoading();
        // orderRequest must exist before requestRecords() reads its page index, size and request
        // code.
        initRequestParams();
        initRefresh();
        requestRecords();
    }

    public void initView() {
        titleBar.setOnBackListener(this);
        adapter = new HideRecodeAdapter();
        listview.setAdapter(adapter);
    }

    private void initRefresh() {
        Resources resource = context.getResources();

        // Mode.BOTH enables both pull-down (onPullDownToRefresh) and pull-up (onPullUpToRefresh).
        // The two loading layouts below each get their own labels.
        listview.setMode(PullToRefreshBase.Mode.BOTH);
        String refreshingLabel = resource.getString(R.string.refreshing);
        String pullLabel = resource.getString(R.string.pull_to_refresh);
        String releaseLabel = resource.getString(R.string.release_to_refresh);
        // getLoadingLayoutProxy(true, false) addresses only the top header, and (false, true) only
        // the bottom footer.
        com.common_library.pulltorefresh.ILoadingLayout startLabels = listview.getLoadingLayoutProxy(true, false);
        startLabels.setRefreshingLabel(refreshingLabel);
        startLabels.setPullLabel(pullLabel);
        startLabels.setReleaseLabel(releaseLabel);
        String upLabel = resource.getString(R.string.loading);
        String upPullLabel = resource.getString(R.string.up_load_more);
        String upReleaseLabel = resource.getString(R.string.release_load);
        com.common_library.pulltorefresh.ILoadingLayout endLabels = listview.getLoadingLayoutProxy(false, true);
        endLabels.setRefreshingLabel(upLabel);
        endLabels.setPullLabel(upPullLabel);
        endLabels.setReleaseLabel(upReleaseLabel);
        listview.setOnRefreshListener(this);
        listview.setOnItemClickListener(itemClickListener);
    }

    /**
     * A field initializer runs during construction, before onCreate, so this listener already
     * exists when initRefresh attaches it.
     */
    AdapterView.OnItemClickListener itemClickListener = new HideTreasureRecordItemClickListener(this);

    private void initRequestParams() {
        // Starts at page 1 with 10 rows and request code 5. onSuccess treats 5 like 6 and replaces
        // the list.
        orderRequest = new OrderRequest();
        orderRequest.setPageIndex(1);
        orderRequest.setPageSize(10);
        orderRequest.setHasNetData(false);
        orderRequest.setRequestCode(5);
        orderRequest.setOrderState(0);
    }

    /**
     * Restores the list cached under the address plus "HIDETREASURERECORD". It restores only while
     * no rows are shown, so rows already shown stay. With no cache, only the empty view is attached.
     */
    public void loadCachedRecords() {
        // The unchecked cast relies on updateList storing the records list under this same key.
        List<MyMineListInfo.Data> list = ((List<MyMineListInfo.Data>) dataStore.getAsObject(UserCache.getAddress() + "HIDETREASURERECORD"));
        if (list != null && records.isEmpty()) {
            records.addAll(list);
            adapter.notifyDataSetChanged();
        } else {
            listview.setEmptyView(tvEmpty);
        }
    }

    public void requestRecords() {
        // onSuccess branches on rCode values 5, 6 and 7, the same codes set into orderRequest
        // before each call.
        NetRequests.requestTreasureList("", "", orderRequest.getPageIndex(), orderRequest.getPageSize(), "List", orderRequest.getRequestCode(), this);
    }

    @Override
    public void onTitleBarLeftClick(TitleBar titleBar) {
        super.onTitleBarLeftClick(titleBar);
        finish();
    }

    @Override
    public void onSuccess(Object data, int rCode) {
        hideLoadingDialog();
        // onRefreshComplete() runs before the code check, so the header or footer stops spinning
        // even for an rCode that is not handled below.
        listview.onRefreshComplete();
        switch (rCode) {

            // 5 is the first load, 6 a pull-down and 7 a pull-up. Any other code does nothing
            // beyond stopping the spinners.
            case 5:
            case 6:
            case 7:
                MyMineListInfo record = (MyMineListInfo) data;
                if (record.isSuccess()) {
                    switch (rCode) {
                        case 5:
                        case 6:
                            updateList(record.data, false);
                            break;
                        case 7:
                            updateList(record.data, true);
                            break;
                    }
                } else {
                    // A failed pull-up undoes the increment made in onPullUpToRefresh. For
                    // example, index 4 goes back to 3, so the next pull asks for page 4 again.
                    if (rCode == 7) {
                        orderRequest.setPageIndex(orderRequest.getPageIndex() - 1);
                    }
                    loadCachedRecords();
                    ToastUtils.showToast(record.getMsg());
                }

                break;
        }
    }

    @Override
    public void onError(VolleyError error, int rCode) {
        hideLoadingDialog();
        listview.onRefreshComplete();
        // Same rollback as the server-failure path, because the pull-up advanced the index before
        // the network call failed.
        if (rCode == 7) {
            orderRequest.setPageIndex(orderRequest.getPageIndex() - 1);
        }
        loadCachedRecords();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
    }


    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // The index is advanced before the request. It is rolled back if the page fails, errors or
        // comes back empty.
        orderRequest.setPageIndex(orderRequest.getPageIndex() + 1);
        orderRequest.setRequestCode(7);
        requestRecords();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        orderRequest.setRequestCode(6);
        // Pull-down always restarts at page 1, so a later pull-up asks for page 2.
        orderRequest.setPageIndex(1);
        requestRecords();
    }

    /**
     * isOperate true appends and false replaces and caches. A null or empty list clears the rows and
     * cache when replacing; when appending it toasts and undoes the page advance. For example, index 3 with no rows
     * returns to 2, so the next pull asks for page 3 again.
     */
    private void updateList(List<MyMineListInfo.Data> list, boolean isOperate) {
        if (null != list && !list.isEmpty()) {
            if (isOperate) {
                records.addAll(list);
            } else {
                records.clear();
                records.addAll(list);
                // Only the replace path writes the cache; the append path does not call put.
                dataStore.put(UserCache.getAddress() + "HIDETREASURERECORD", records);
            }
            orderRequest.setHasNetData(true);
        } else {
            if (isOperate) {
                ToastUtils.showToast(getString(R.string.updata_finish));
                orderRequest.setPageIndex(orderRequest.getPageIndex() - 1);
            } else {
                records.clear();
                dataStore.put(UserCache.getAddress() + "HIDETREASURERECORD", records);
            }
        }
        adapter.notifyDataSetChanged();
        listview.onRefreshComplete();
        // The empty view is attached only once a reply or cache fallback has run, so the empty
        // text is not shown during the initial load.
        listview.setEmptyView(tvEmpty);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so a RESULT_OK from any started activity reloads page 1 as a
        // pull-down.
        if (resultCode == RESULT_OK) {
            onPullDownToRefresh(listview);
        }
    }

    /**
     * Row adapter over the outer activity's records. A row shows a date header only when its day
     * differs from the previous row's day.
     */
    public class HideRecodeAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return records.size();
        }

        @Override
        public Object getItem(int position) {
            // getItem returns the position as an Integer rather than the record.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (null == convertView) {
                // Inflating with a null parent means the row root's layout params from XML are not
                // applied.
                convertView = LayoutInflater.from(HideTreasureRecordActivity.this).inflate(R.layout.item_hide_treasure_recode, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            try {

                MyMineListInfo.Data record = records.get(position);
                long nowTime = record.givedate;
                // Days are compared as text in the pattern "M-dd yyyy", so two records share a
                // header when these strings match.
                String nowTimeStr = AppUtils.getInstance().formatDate(nowTime, "M-dd yyyy");
                String lastTimeStr = null;
                if (position > 0) {
                    long lastTime = records.get(position - 1).givedate;
                    lastTimeStr = AppUtils.getInstance().formatDate(lastTime, "M-dd yyyy");
                }
                if (position == 0) {
                    holder.tvShowtime.setText(nowTimeStr);
                    holder.tvShowtime.setVisibility(View.VISIBLE);
                } else {
                    // For three records on days 5, 5 and 6 of one month, the header shows on rows
                    // 0 and 2. It is set or hidden on every row because views are recycled.
                    if (!(nowTimeStr.equals(lastTimeStr))) {
                        holder.tvShowtime.setText(nowTimeStr);
                        holder.tvShowtime.setVisibility(View.VISIBLE);
                    } else {
                        holder.tvShowtime.setVisibility(View.GONE);
                    }
                }
                if (record.paystate == 1) {
                    holder.tvPayState.setVisibility(View.VISIBLE);
                } else if (record.paystate == 2) {
                    holder.tvPayState.setVisibility(View.GONE);
                }

                // mineType 1 shows only the treasureExpenditure text; any other type appends the
                // consumGet text to it.
                if (record.mineType == 1) {
                    holder.tv.setText(context.getString(R.string.treasureExpenditure));
                } else {
                    holder.tv.setText(context.getString(R.string.treasureExpenditure) + context.getString(R.string.consumGet));
                }
                holder.tvTime.setText(AppUtils.getInstance().formatDate(records.get(position).givedate, getString(R.string.time_mdhm)));
                BigDecimal bg = new BigDecimal(records.get(position).total);
                // The amount is shown with a leading minus. It is formatted by
                // formatUpTo2DecimalsStr from the string form of total.
                holder.tvPrice.setText("-" + AppUtils.getInstance().formatUpTo2DecimalsStr(records.get(position).total + ""));
            } catch (Exception e) {
                // Any exception while filling the row is printed, and the row is still returned
                // with whatever was set before the failure.
                e.printStackTrace();
            }

            return convertView;
        }

        /**
         * Holds the row's views so getView finds them through the view tag instead of looking them
         * up again.
         */
        class ViewHolder {

            @Bind(R.id.tv_showtime)
            TextView tvShowtime;
            @Bind(R.id.tv_time)
            TextView tvTime;
            @Bind(R.id.tv_currency)
            TextView tvCurrency;
            @Bind(R.id.tv_price)
            TextView tvPrice;
            @Bind(R.id.tv_payState)
            TextView tvPayState;
            @Bind(R.id.tv_)
            TextView tv;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }


}
