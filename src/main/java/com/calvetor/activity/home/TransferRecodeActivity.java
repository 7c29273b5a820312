/*
 * Shows the current address's transfer history in a pull-to-refresh list, first from the copy
 * saved in dataStore and then from the server. onCreate wires the views, shows that cached list
 * and requests page 1 with request code 5. Pulling down asks for page 1 again with code 6, and
 * pulling up asks for the next page with code 7. Replies arrive in onSuccess or onError, which use
 * the returned code to decide whether handleRecords replaces and saves the list or appends to it.
 * All of these share the records list and orderRequest's page index, and the adapter reads records
 * directly.
 */
package com.calvetor.activity.home;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.common_library.pulltorefresh.LoadingLayout;
import com.common_library.pulltorefresh.PullToRefreshBase;
import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.OrderRequest;
import com.calvetor.entitys.TransactionLogListInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.UserCache;
import com.calvetor.view.TitleBar;
import com.calvetor.view.roundedimageview.RoundedImageView;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.List;

public class TransferRecodeActivity extends BaseActivity
        implements PullToRefreshBase.OnRefreshListener2, RequestCallback {

    /**
     * The adapter holds this same list. handleRecords changes it in place and never reassigns it,
     * so notifyDataSetChanged is enough to redraw the rows.
     */
    List<TransactionLogListInfo.DataBean> records = new ArrayList<>();
    /**
     * Holds the page index and the request code that the next loadRecords call sends; the same
     * code comes back in onSuccess and onError.
     */
    OrderRequest orderRequest;
    @Bind(R.id.listview)
    PullToRefreshListView listview;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    Myadapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_records);
        ButterKnife.bind(this);
        // This must run before showCachedRecords. That method calls notifyDataSetChanged on the adapter,
        // which is created here, so reversing the two would fail whenever a cached list exists.
        initViews();
        showCachedRecords();
        startLoading();
        loadRecords();
    }

    @Override
    public void onTitleBarLeftClick(TitleBar titleBar) {
        super.onTitleBarLeftClick(titleBar);
        finish();
    }

    public void initViews() {
        initPullToRefresh();
        initOrderRequest();
        titleBar.setOnBackListener(this);
        titleBar.setOnBackListener(this);
        // The adapter gets records itself, not a new list, so every later change to records
        // appears in the list view.
        adapter = new Myadapter(records);
        listview.setAdapter(adapter);
    }

    private void initPullToRefresh() {
        Resources resources = context.getResources();
        // Mode.BOTH turns on both the pull-down header and the pull-up footer. The two proxies
        // below label each end separately.
        listview.setMode(PullToRefreshBase.Mode.BOTH);

        String refreshingLabel = resources.getString(R.string.refreshing);
        String pullLabel = resources.getString(R.string.pull_to_refresh);
        String releaseLabel = resources.getString(R.string.release_to_refresh);
        LoadingLayout header = listview.getLoadingLayoutProxy(true, false);
        header.setRefreshingLabel(refreshingLabel);
        header.setPullLabel(pullLabel);
        header.setReleaseLabel(releaseLabel);

        refreshingLabel = resources.getString(R.string.loading);
        pullLabel = resources.getString(R.string.up_load_more);
        releaseLabel = resources.getString(R.string.release_load);
        LoadingLayout footer = listview.getLoadingLayoutProxy(false, true);
        footer.setRefreshingLabel(refreshingLabel);
        footer.setPullLabel(pullLabel);
        footer.setReleaseLabel(releaseLabel);


        listview.setOnRefreshListener(this);
        listview.setOnItemClickListener(itemClickListener);
    }

    /**
     * Starting state before any request: page 1 of 10 rows, request code 5 for the first load, and
     * hasNetData false until a non-empty reply sets it.
     */
    private void initOrderRequest() {
        orderRequest = new OrderRequest();
        orderRequest.setPageIndex(1);
        orderRequest.setPageSize(10);
        orderRequest.setHasNetData(false);
        orderRequest.setRequestCode(5);
        orderRequest.setOrderState(0);

    }

    public void showCachedRecords() {

        // The key is the current address plus TRANSFER_RECORD, the same key handleRecords saves
        // under, so each address reads only its own saved list. When nothing has been saved yet
        // the result is null and records stays empty.
        List<TransactionLogListInfo.DataBean> list = (List<TransactionLogListInfo.DataBean>) dataStore.getObject(UserCache.getAddress()+"TRANSFER_RECORD");
        if (list != null) {
            records.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    public void loadRecords() {
        // The request code taken from orderRequest is what the callbacks receive back, so it must
        // be set before this call, as onCreate's setup and both pull handlers do.
        NetRequests.getTransactionLogList(orderRequest.getPageIndex(),
                orderRequest.getPageSize(), 1, 0, "TANSCATION_LIST", orderRequest.getRequestCode(), this);

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // The page is advanced before the request. handleRecords steps it back if that page comes
        // back empty, and onSuccess or onError if the request fails, so the next pull-up asks for
        // the same page again. For example, page 3 moves
        // to 4, and an empty reply returns it to 3.
        orderRequest.setPageIndex(orderRequest.getPageIndex() + 1);
        orderRequest.setRequestCode(7);
        loadRecords();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // A pull-down always restarts from page 1 with code 6, so its reply replaces the list
        // rather than adding to it.
        orderRequest.setRequestCode(6);
        orderRequest.setPageIndex(1);
        loadRecords();
    }


    /**
     * An empty or null page leaves records as it is, so on a refresh the list already shown,
     * cached or not, stays. A non-empty refresh replaces records and saves it under the address
     * key. A non-empty page from a pull-up is only appended and is not saved here.
     */
    private void handleRecords(List<TransactionLogListInfo.DataBean> datas, boolean isMore) {
        if (datas == null || datas.isEmpty()) {//没有更多数据
            if (isMore) {
                ToastUtils.showToast(getString(R.string.updata_finish));
                orderRequest.setPageIndex(orderRequest.getPageIndex() - 1);
            }

        } else {
            if (isMore) {
                this.records.addAll(datas);
            } else {
                this.records.clear();
                this.records.addAll(datas);
                dataStore.saveObject(UserCache.getAddress() + "TRANSFER_RECORD", records);
            }
            orderRequest.setHasNetData(true);
        }
        // Runs for every reply so the rows, the refresh indicator and the empty view stay in step;
        // setEmptyView makes tvEmpty appear while records is empty.
        adapter.notifyDataSetChanged();

        listview.onRefreshComplete();
        listview.setEmptyView(tvEmpty);
    }
    @Override
    public void onError(VolleyError error, int requestCode) {
        // Every failed request ends the loading dialog and the refresh indicator. Only code 7
        // advanced the page, so only that code is stepped back; codes 5 and 6 already request page
        // 1.
        hideLoadingDialog();
        listview.onRefreshComplete();
        listview.setEmptyView(tvEmpty);
        if (requestCode == 7) {
            orderRequest.setPageIndex(orderRequest.getPageIndex() - 1);
        }
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
    }

    @Override
    public void onSuccess(Object response, int requestCode) {
        hideLoadingDialog();
        listview.onRefreshComplete();
        // The outer switch ignores request codes other than 5, 6 and 7. The inner switch sends 5
        // and 6 to the replace path and 7 to the append path.
        switch (requestCode) {
            case 5:
            case 6:
            case 7:
                try {
                    TransactionLogListInfo orders = (TransactionLogListInfo) response;
                    if (orders.isSuccess()) {
                        switch (requestCode) {
                            case 5:
                            case 6:
                                // A successful reply with null data skips handleRecords, so the
                                // rows are not redrawn; the refresh indicator was already stopped
                                // above.
                                if (orders.data != null) {
                                    handleRecords(orders.data, false);
                                }
                                break;

                            case 7://加载更多
                                if (orders.data != null) {
                                    handleRecords(orders.data, true);
                                }
                                break;

                            default:
                                break;
                        }

                    } else if (orders.isFailed()) {
                        // A reply marked as failed is handled like onError, but the toast shows
                        // the server's own message.
                        if (requestCode == 7) {
                            orderRequest.setPageIndex(orderRequest.getPageIndex() - 1);
                        }
                        listview.onRefreshComplete();
                        listview.setEmptyView(tvEmpty);
                        ToastUtils.showToast(orders.getMsg());
                    }
                } catch (Exception e) {
                    // Any exception in this block, including a response that is not a
                    // TransactionLogListInfo, is only printed.
                    e.printStackTrace();
                }
                break;

            default:
                break;
        }

    }

    AdapterView.OnItemClickListener itemClickListener = new TransferRecordItemClickListener(this);

    /**
     * getCount reads records while getView reads items. Both are the same list as long as the
     * constructor receives records, as it does in initViews. getItem returns the position,
     * not the record.
     */
    public class Myadapter extends BaseAdapter {
        @Override
        public int getCount() {
            return records.size();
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
                convertView = LayoutInflater.from(context).inflate(R.layout.item_transferrecord, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // Reset on every bind, so a recycled row never keeps the state view visible; bindItem
            // does not show it again.
            viewHolder.ivState.setVisibility(View.INVISIBLE);
            bindItem(viewHolder, items.get(position));
            return convertView;
        }

        private List<TransactionLogListInfo.DataBean> items;

        public Myadapter(List<TransactionLogListInfo.DataBean> items) {
            this.items = items;
        }

        private void bindItem(final ViewHolder viewHolder, TransactionLogListInfo.DataBean item) {
            // The avatar is loaded only when otherAddress is non-empty; otherwise the image view
            // keeps whatever it showed before.
            if (!TextUtils.isEmpty(item.otherAddress)) {
                AppUtils.loadRoundHeadAlt(item.otherAddress, viewHolder.imgHead);
            }
            viewHolder.tvUsername.setText(item.otherNick);
            viewHolder.tvTime.setText(AppUtils.getInstance().formatDate(item.createAt , "MM-dd yyyy HH:mm"));
            // paymentType 2 shows the amount with a plus sign and paymentType 1 with a minus sign;
            // for any other value ivValue keeps its earlier text. Currency PAI is shown as π and
            // other currencies by their code, so type 1 with amount 3 in PAI reads -3 π.
            if (item.paymentType == 2) {

                BigDecimal orderMoney = new BigDecimal(item.amount, new MathContext(1));

                if (item.currency.equals("PAI")) {
                    viewHolder.ivValue.setText("+" + item.amount + " π");

                } else {
                    viewHolder.ivValue.setText("+" + item.amount + " " + item.currency);
                }


            } else if (item.paymentType == 1) {
                BigDecimal orderMoney = new BigDecimal(item.amount, new MathContext(1));

                if (item.currency.equals("PAI")) {
                    viewHolder.ivValue.setText("-" + item.amount + " π");

                } else {
                    viewHolder.ivValue.setText("-" + item.amount + " " + item.currency);
                }

            }

        }

        /**
         * Filled by ButterKnife.bind in its constructor, one holder per inflated row, and stored
         * as that row's tag.
         */
        class ViewHolder {

            @Bind(R.id.img_head)
            RoundedImageView imgHead;
            @Bind(R.id.tv_username)
            TextView tvUsername;
            @Bind(R.id.tv_time)
            TextView tvTime;
            @Bind(R.id.iv_value)
            TextView ivValue;
            @Bind(R.id.tv_state)
            TextView ivState;
            @Bind(R.id.rela_all)
            RelativeLayout relaAll;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }

    }


}
