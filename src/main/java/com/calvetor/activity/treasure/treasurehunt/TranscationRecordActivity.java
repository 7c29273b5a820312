/*
 * Shows a paged, pull-to-refresh list of transaction records fetched over the network with request
 * code 5 (first load), 6 (pull down) or 7 (pull up for more). The first page is cached in
 * dataStore under a per-user key and shown as a fallback when a request fails. orderRequest holds
 * the page index: a load-more raises it before the request and lowers it again on failure, error
 * or an empty page. Tapping a record's pay action opens PayActivity, and a RESULT_OK return
 * reloads page one. A grid of filter names opens over the list, and picking one only stores its
 * index and shows a toast.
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
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.common_library.pulltorefresh.LoadingLayout;
import com.common_library.pulltorefresh.PullToRefreshBase;
import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.R;
import com.calvetor.activity.other.PayActivity;
import com.calvetor.adapter.TranscationAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.OrderRequest;
import com.calvetor.entitys.PayOrderParameters;
import com.calvetor.entitys.TransactionLogListInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ItemClickCallback;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.UserCache;
import com.calvetor.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易记录
 */
public class TranscationRecordActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2, RequestCallback, ItemClickCallback {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.listview)
    PullToRefreshListView listview;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    List<TransactionLogListInfo.DataBean> records = new ArrayList<>();
    TranscationAdapter adapter;
    @Bind(R.id.gridView)
    GridView gridView;
    @Bind(R.id.ll_filter)
    LinearLayout llFilter;
    /**
     * 当前筛选器是否展示
     */
    boolean filterShown = false;
    /**
     * 交易记录列表筛选的菜单
     */
    String[] filterNames;
    /**
     * 筛选菜单的下标
     */
    int selectedFilter;
    /**
     * 调用接口需要用到的参数
     */
    OrderRequest orderRequest;
    /**
     * 支付订单的参数
     */
    PayOrderParameters payParams;
    GridAdapter gridAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transcation_record);
        ButterKnife.bind(this);

        // Order matters: the label setup uses listview, so it must follow ButterKnife.bind.
        // initOrderRequest must come before requestRecords, which reads it. setupViews creates
        // adapter, which the response handlers and loadCachedRecords notify.
        setupRefreshLabels();
        initOrderRequest();
        setupViews();

        // Only the first load shows this indicator, but onSuccess and onError both call
        // hideLoadingDialog for every request code.
        startLoading();
        requestRecords();
    }

    /**
     * 初始化View
     */
    public void setupViews() {
        titleBar.setOnBackListener(this);

        // filterNames must be loaded before the grid adapter is used, because its getCount and
        // getView read this array.
        filterNames = getResources().getStringArray(R.array.transcationRecord);
        // The records list is passed in here and later changed in place, each time followed by
        // adapter.notifyDataSetChanged. Passing this activity as the callback routes row clicks to
        // onClick below.
        adapter = new TranscationAdapter(this, records, this);
        gridAdapter = new GridAdapter();
        listview.setAdapter(adapter);
        gridView.setOnItemClickListener(gridItemClickListener);
    }

    @Override
    public void onTitleBarLeftClick(TitleBar titleBar) {
        super.onTitleBarLeftClick(titleBar);
        finish();
    }

    @Override
    public void onClick(View parent, ViewGroup clickView, int text, int ID) {
        // The int parameter named text is used as the row index into records. id and amount become
        // strings by concatenation with "", and the title comes from a string resource.
        payParams = new PayOrderParameters();
        payParams.setPaymentId(records.get(text).id + "");
        payParams.setAmount(records.get(text).amount + "");
        payParams.setCurrency(records.get(text).currency);
        payParams.setTitle(getString(R.string.treasurePay));
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra("payOrderParameters", payParams);
        // onActivityResult checks only resultCode, so this request code 1 is not compared there.
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 支付成功后刷新列表
        if (resultCode == RESULT_OK) {
            // This reuses the pull-down path: request code 6 with page 1, so the paid record list
            // replaces the current rows without showing the loading indicator.
            onPullDownToRefresh(listview);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 切换筛选器的显示/隐藏
     */
    public void toggleFilter() {
        // While the filter is shown the list is disabled. Closing the filter hides it and enables
        // the list again.
        if (filterShown) {
            llFilter.setVisibility(View.GONE);
            filterShown = false;
            listview.setEnabled(true);
        } else {
            filterShown = true;
            // The grid is refreshed on each opening so getView repaints the highlight for the
            // current selectedFilter.
            gridAdapter.notifyDataSetChanged();
            llFilter.setVisibility(View.VISIBLE);
            listview.setEnabled(false);
        }
    }

    /**
     * 设置下拉刷新PullToRefreshListView的各个label
     */
    private void setupRefreshLabels() {
        Resources res = context.getResources();
        // BOTH turns on both gestures: pull down calls onPullDownToRefresh and pull up calls
        // onPullUpToRefresh, once the listener set at the end is in place.
        listview.setMode(PullToRefreshBase.Mode.BOTH);

        // 设置头部label
        String refreshing = res.getString(R.string.refreshing);
        String pullLabel = res.getString(R.string.pull_to_refresh);
        String releaseLabel = res.getString(R.string.release_to_refresh);
        // These labels go to the header, the pull-down refresh; the second set below goes to the
        // footer, the pull-up load-more.
        LoadingLayout headerLoading = listview.getLoadingLayout(
                true, false);
        headerLoading.setRefreshingLabel(refreshing);
        headerLoading.setPullLabel(pullLabel);
        headerLoading.setReleaseLabel(releaseLabel);

        // 设置尾部label
        String refreshingFooter = res.getString(R.string.loading);
        String pullLabelFooter = res.getString(R.string.up_load_more);
        String releaseLabelFooter = res.getString(R.string.release_load);
        LoadingLayout footerLoading = listview.getLoadingLayout(
                false, true);
        footerLoading.setRefreshingLabel(refreshingFooter);
        footerLoading.setPullLabel(pullLabelFooter);
        footerLoading.setReleaseLabel(releaseLabelFooter);

        listview.setOnRefreshListener(this);
    }

    /**
     * 初始化请求参数
     */
    private void initOrderRequest() {
        // The start state is page 1 of 10 rows with request code 5. The refresh handlers later
        // change the page index and request code, and handleRecords sets hasNetData to true.
        orderRequest = new OrderRequest();
        orderRequest.setPageIndex(1);
        orderRequest.setPaymentType(13);
        orderRequest.setPageSize(10);
        orderRequest.setHasNetData(false);
        orderRequest.setRequestCode(5);
        orderRequest.setOrderState(0);
    }

    @SuppressWarnings("unchecked")
    public void loadCachedRecords() {
        // The key joins the user's address with a fixed suffix, so each user reads only their own
        // cached list. handleRecords writes the same key.
        List<TransactionLogListInfo.DataBean> list = (List<TransactionLogListInfo.DataBean>) dataStore
                .getAsObject(UserCache.getAddress() + "HUNTTRANSCATIONLIST");
        // The cache fills the list only when nothing is shown. For example, a failed page-3 load
        // with 20 rows on screen keeps those 20 rows and adds no duplicates.
        if (list != null && records.isEmpty()) {
            records.addAll(list);
            adapter.notifyDataSetChanged();
        } else {
            // With no cache, or rows already shown, the empty view is attached so an empty list
            // shows tvEmpty instead of a blank area.
            listview.setEmptyView(tvEmpty);
        }

    }


    /**
     * 获取列表信息
     */
    public void requestRecords() {
        // Page index, page size, payment type and request code are read at call time, so callers
        // set them on orderRequest first. The reply comes back through onSuccess or onError
        // carrying the same request code.
        NetRequests.getTransactionLogList(orderRequest.getPageIndex(), orderRequest.getPageSize(), 5, orderRequest.getPaymentType(), "LISTDATA",
                orderRequest.getRequestCode(), this);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Pull down always restarts at page 1, and code 6 makes handleRecords replace the rows
        // instead of adding to them.
        orderRequest.setRequestCode(6);
        orderRequest.setPageIndex(1);
        requestRecords();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // The page goes up before the request, for example from 2 to 3. Failure, error or an empty
        // page lowers it back to 2, so the next pull asks for page 3 again.
        orderRequest.setPageIndex(orderRequest.getPageIndex() + 1);
        orderRequest.setRequestCode(7);
        requestRecords();
    }

    AdapterView.OnItemClickListener gridItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The filter closes on every tap, including a tap on the item already chosen.
            toggleFilter();
            if (position == selectedFilter) {
                return;
            }
            ToastUtils.showToast(filterNames[position]);
            // Only the stored index and the toast change here; the next opening of the grid shows
            // the new item highlighted.
            selectedFilter = position;
        }
    };

    @Override
    public void onSuccess(Object response, int requestCode) {
        // The dialog is hidden and the refresh spinner stopped before the code is checked, so they
        // end for every reply.
        hideLoadingDialog();
        listview.onRefreshComplete();
        switch (requestCode) {
            case 5:
            case 6:
            case 7: {
                try {
                    // A reply of another type throws here, and the catch below only prints the
                    // stack trace.
                    TransactionLogListInfo datas = (TransactionLogListInfo) response;
                    if (datas.isSuccess()) {
                        switch (requestCode) {
                            case 5:
                            case 6:
                                // Codes 5 and 6 replace the list; code 7 appends a page to it.
                                handleRecords(datas.data, false);
                                break;
                            case 7:
                                handleRecords(datas.data, true);
                                break;
                        }

                    } else if (datas.isFailed()) {
                        // When the server reports failure, the last cached full load is shown
                        // if no rows are.
                        if (requestCode == 7) {
                            // This undoes the page increment made in onPullUpToRefresh.
                            orderRequest.setPageIndex(orderRequest.getPageIndex() - 1);
                        }
                        loadCachedRecords();
                        ToastUtils.showToast(datas.getMsg());
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            break;


        }

    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        // As in onSuccess, a failed load-more gives back the page index it took, so the next pull
        // up asks for the same page.
        if (requestCode == 7) {
            orderRequest.setPageIndex(orderRequest.getPageIndex() - 1);
        }
        hideLoadingDialog();
        listview.onRefreshComplete();
        // On a network error, the last cached full load is shown if no rows are, and the
        // spinners are already stopped.
        loadCachedRecords();
        // The message text is derived from the Volley error by ErrorMessages.
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
    }


    /**
     * 刷新的回调
     * 处理并显示数据
     *
     * @param datas 列表数据
     * @param isAdd 是否是加载更多
     */
    private void handleRecords(List<TransactionLogListInfo.DataBean> datas,
                               boolean isAdd) {
        // An empty or null page leaves records as they are, even on a refresh. On load-more it
        // shows a toast and lowers the page index, for example from 4 back to 3.
        if (datas == null || datas.isEmpty()) {
            if (isAdd) {
                ToastUtils.showToast(getString(R.string.updata_finish));
                orderRequest.setPageIndex(orderRequest.getPageIndex() - 1);
            }
        } else {
            if (isAdd) {// 如果是加载更多
                records.addAll(datas);
            } else {
                // Only a full reload replaces the rows, and the cache then holds exactly what page
                // one returned.
                records.clear();
                records.addAll(datas);
                // 新的数据要进行缓存
                dataStore.put(UserCache.getAddress() + "HUNTTRANSCATIONLIST", records);
            }
            orderRequest.setHasNetData(true);
        }
        adapter.notifyDataSetChanged();
        listview.onRefreshComplete();
        // The empty view is attached after every handled reply, so a list that is still empty
        // shows tvEmpty.
        listview.setEmptyView(tvEmpty);
    }


    /**
     * 筛选列表数据的适配器
     */
    public class GridAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // The grid has one cell per filter name.
            return filterNames.length;
        }

        @Override
        public Object getItem(int position) {
            // Items are identified only by position; getItem and getItemId both return it.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // A new cell is inflated and tagged with its holder only when there is no view to
            // recycle; a recycled view brings its holder back through the tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_filter, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.tvText.setText(filterNames[position]);
            // The default colour is set first because a recycled cell may still carry the
            // highlight colour of another position.
            holder.tvText.setTextColor(getResources().getColor(R.color.text_black_1a));
            if (selectedFilter == position) {
                holder.tvText.setTextColor(getResources().getColor(R.color.yellow_14));
            }
            return convertView;
        }

        class ViewHolder {
            @Bind(R.id.tv_text)
            TextView tvText;

            ViewHolder(View view) {
                // Binding the holder to this cell's view fills tvText through the holder's binder.
                ButterKnife.bind(this, view);
            }
        }
    }

}
