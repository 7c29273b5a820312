/*
 * Shows the transaction history for the address in UserCache as a pull-to-refresh list, with a
 * filter grid that the title bar opens and closes. onCreate binds the views, sets up an
 * OrderRequest at page 1 of ten rows with request code 5, and calls loadRecords. onSuccess and
 * onError switch on that code (5 first load, 6 pull-down reload, 7 next page) to replace or extend
 * transactions, which Myadapter draws. Non-empty first pages are cached per address, and
 * loadCachedRecords restores that copy when a request errors or the server reports failure.
 * Pull-up advances the page index early; failures and empty pages step it back.
 */
package com.calvetor.activity.home;

import android.app.Activity;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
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
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The activity is itself the two-way refresh listener and the request callback, so every pull
 * gesture and every result of loadRecords arrives at the overrides below.
 */
public class BillRecodeActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2, RequestCallback {
    Myadapter recordAdapter;
    /**
     * Shared paging state read by loadRecords: the page index, the page size and the request code
     * that tells the callbacks what kind of load is in flight. The pull handlers and the failure
     * paths change it in place.
     */
    OrderRequest request;
    @Bind(R.id.listview)
    PullToRefreshListView listView;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    /**
     * Rows shown by Myadapter, which reads this list directly. Codes 5 and 6 clear and refill it,
     * code 7 appends to it, and loadCachedRecords swaps in the cached copy.
     */
    List<TransactionLogListInfo.DataBean> transactions = new ArrayList<>();
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    GridAdapter gridAdapter;
    /**
     * Filter labels from R.array.Bill. GridAdapter.getCount returns their number, so this must be
     * assigned before the grid gets its adapter.
     */
    String[] filterNames;
    @Bind(R.id.gridView)
    GridView gridView;
    @Bind(R.id.ll_filter)
    LinearLayout llFilter;
    /**
     * Position of the grid cell that GridAdapter draws in the highlight colour; it defaults to 0,
     * the first label.
     */
    int selectedFilter;
    /**
     * Mirrors whether ll_filter is on screen. toggleFilter reads it to pick its branch and then
     * flips it, so it must only change together with the panel's visibility.
     */
    boolean filterVisible = false;



    //    requestCode来标记是下拉刷新还是上拉加载

    //用于查询的数据
    int requestType;
    int refreshFlag;


    /**
     * Field initializers run during construction, before onCreate, so this listener receives the
     * activity before any view is bound; initViews attaches it to the list.
     */
    AdapterView.OnItemClickListener rowClickListener = new BillRecordItemClickListener(this);

    /**
     * Attached to the filter grid in initViews.
     */
    AdapterView.OnItemClickListener gridClickListener = new BillFilterItemClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here. Views must be bound before any setup touches them, and the request
        // object must exist before loadRecords reads it. The adapter and listeners must also be in
        // place before the first response can call notifyDataSetChanged.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_record);
        ButterKnife.bind(this);
        initRequest();
        startLoading();
        initViews();
        initRefreshLabels();
        loadRecords();
    }

    /**
     * Wires up the screen: the filter grid over its labels, the list adapter and the row, grid and
     * title bar listeners.
     */
    public void initViews() {
        // filterNames is filled first because setAdapter can ask GridAdapter for getCount, which
        // reads filterNames.length.
        filterNames = getResources().getStringArray(R.array.Bill);
        gridAdapter = new GridAdapter();
        gridView.setAdapter(gridAdapter);
        recordAdapter = new Myadapter();
        // Myadapter draws straight from transactions, so any later change to that list needs only
        // notifyDataSetChanged on this adapter.
        listView.setAdapter(recordAdapter);
        listView.setOnItemClickListener(rowClickListener);
        gridView.setOnItemClickListener(gridClickListener);
        titleBar.setOnBackListener(this);
        titleBar.setBtnListener(this);
    }

    /**
     * Turns on pulling at both ends and labels each one. Pulling the header down reloads page 1
     * through onPullDownToRefresh; pulling the footer up fetches the next page through
     * onPullUpToRefresh.
     */
    private void initRefreshLabels() {
        Resources res = context.getResources();
        listView.setMode(PullToRefreshBase.Mode.BOTH);

        String pullLabel = res.getString(R.string.pull_to_refresh);
        String refreshingLabel = res.getString(R.string.refreshing);
        String releaseLabel = res.getString(R.string.release_to_refresh);
        // getLoadingLayoutProxy(true, false) addresses only the header's loading layout; the later
        // (false, true) call addresses only the footer's.
        com.common_library.pulltorefresh.ILoadingLayout proxy = listView.getLoadingLayoutProxy(true, false);
        proxy.setRefreshingLabel(refreshingLabel);
        proxy.setPullLabel(pullLabel);
        proxy.setReleaseLabel(releaseLabel);

        //footer Label
        pullLabel = res.getString(R.string.loading);
        refreshingLabel = res.getString(R.string.up_load_more);
        releaseLabel = res.getString(R.string.release_load);
        proxy = listView.getLoadingLayoutProxy(false, true);
        // The locals are reused with shifted roles here: the string now held in pullLabel becomes
        // the footer's refreshing label, and the one in refreshingLabel becomes its pull label.
        proxy.setRefreshingLabel(pullLabel);
        proxy.setPullLabel(refreshingLabel);
        proxy.setReleaseLabel(releaseLabel);

        // Because the activity implements OnRefreshListener2, the list calls onPullDownToRefresh
        // and onPullUpToRefresh separately rather than one shared method.
        listView.setOnRefreshListener(this);
    }

    /**
     * Sets up the first load: page 1 of ten rows with request code 5, which onSuccess handles like
     * a reload, replacing the list and writing the cache. hasNetData starts false, and
     * applyRecords sets it once a non-empty page arrives.
     */
    private void initRequest() {
        request = new OrderRequest();
        request.setPageIndex(1);
        request.setPageSize(10);
        request.setHasNetData(false);
        request.setRequestCode(5);
        request.setOrderState(0);
    }

    /**
     * Fallback used by onError and by onSuccess when the server reports failure. How it meets
     * paging: at page 3 a pull-up sets page 4 and fails, and the failure path steps back to 3. A
     * cache hit here then resets the index to 1 and shows the cached rows; a cache miss leaves
     * page 3 and the rows already loaded.
     */
    public void loadCachedRecords() {
        // The cache key is prefixed with the address, so each user reads only their own list. It
        // holds whatever the last non-append load stored.
        List<TransactionLogListInfo.DataBean> data = (List<TransactionLogListInfo.DataBean>) dataStore.readObject(UserCache.getAddress() + "BILL_LIST");
        if (data!=null){
            // Cached records replace whatever the list already holds, and paging restarts from
            // the first page they represent.
            transactions.clear();
            transactions.addAll(data);
            request.setPageIndex(1);
            recordAdapter.notifyDataSetChanged();
        }else {
            // With no cache the current rows stay as they are; attaching tvEmpty lets the list
            // show it in their place when transactions is empty.
            listView.setEmptyView(tvEmpty);
        }


    }

    /**
     * Reads the page index, page size and request code from request at call time, so callers
     * adjust request first. onSuccess and onError switch on the request code they receive to tell
     * 5, 6 and 7 apart, which decides whether rows are replaced or appended and whether the index
     * is rolled back.
     */
    public void loadRecords() {
        NetRequests.getTransactionLogList(request.getPageIndex(), request.getPageSize(), requestType, 0, "RecordList", request.getRequestCode(), this);
    }

    // pull up: load the next page
    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {

        // The index advances before the request is sent, so it already names the page being
        // fetched. Code 7 makes the result append, and makes the error, failure and empty-page
        // paths subtract one again. For example, with pages 1 and 2 shown, pulling asks for page
        // 3; if page 3 comes back empty, the index returns to 2, so the next pull asks for page 3
        // again.
        request.setPageIndex(request.getPageIndex() + 1);
        request.setRequestCode(7);
        loadRecords();
    }

    // pull down: reload from the first page
    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Code 6 makes the result replace the list and rewrite the cache. The index goes back to 1
        // so that later pull-ups continue from page 2.
        request.setRequestCode(6);
        request.setPageIndex(1);
        loadRecords();
    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        // Both callbacks first close the loading dialog and end the list's refresh animation,
        // whatever the outcome, so the header or footer stops spinning.
        hideLoadingDialog();
        listView.onRefreshComplete();
        // Only code 7 advanced the index before asking, so only it is rolled back; codes 5 and 6
        // already request page 1.
        if (requestCode == 7) {
            request.setPageIndex(request.getPageIndex() - 1);
        }
        loadCachedRecords();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));

    }

    @Override
    public void onSuccess(Object response, int requestCode) {
        hideLoadingDialog();
        listView.onRefreshComplete();
        // Results carrying any other code are ignored once the dialog and the refresh animation
        // have been dismissed.
        switch (requestCode) {
            case 5:
            case 6:
            case 7:
                try {
                    // The cast and the field reads sit inside the try. Any exception, including a
                    // response of another type, is only printed and leaves transactions and the
                    // page index as they are.
                    TransactionLogListInfo dataBeanList = (TransactionLogListInfo) response;
                    if (dataBeanList.isSuccess()) {
                        // Codes 5 and 6 replace the list (flag false); code 7 appends to it (flag
                        // true).
                        switch (requestCode) {
                            case 5:
                            case 6:
                                applyRecords(dataBeanList.data, false);
                                break;
                            case 7:
                                applyRecords(dataBeanList.data, true);
                                break;
                        }
                    } else if (dataBeanList.isFailed()) {
                        // Same rollback and cache fallback as onError, but it shows the server's
                        // message instead of the Volley error text. A response that is neither a
                        // success nor a failure changes nothing.
                        if (requestCode == 7) {
                            request.setPageIndex(request.getPageIndex() - 1);
                        }
                        loadCachedRecords();
                        ToastUtils.showToast(dataBeanList.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

        }
    }

    /**
     * When flag is true, data is added after the rows already shown; when false, it replaces them.
     * The adapter is notified on every path, including empty results.
     */
    private void applyRecords(List<TransactionLogListInfo.DataBean> data, boolean flag) {
        if (data == null || data.isEmpty()) {
            // Empty or null data on an append means there are no more pages: the toast says so,
            // and the index steps back to the last page that had rows. On a replace, empty data
            // leaves the existing rows and the cache untouched.
            if (flag) {
                ToastUtils.showToast(getString(R.string.updata_finish));
                request.setPageIndex(request.getPageIndex() - 1);
            }
        } else {
            if (flag) {
                transactions.addAll(data);
            }else {
                transactions.clear();
                transactions.addAll(data);
                // Only replacing loads write the cache, under the same address-prefixed key that
                // loadCachedRecords reads; the append branch above does not save.
                dataStore.saveObject(UserCache.getAddress() + "BILL_LIST",transactions);
            }


            // Set on any non-empty page; only initRequest sets it to false.
            request.setHasNetData(true);
        }
        recordAdapter.notifyDataSetChanged();
        listView.onRefreshComplete();
        // Attaching tvEmpty after the notify lets the list show it in place of rows whenever
        // transactions is empty.
        listView.setEmptyView(tvEmpty);
    }


    @Override
    public void onTitleBarLeftClick(TitleBar titleBar) {
        super.onTitleBarLeftClick(titleBar);
        // Leaves the screen after the base class has handled the left title-bar button.
        finish();
    }

    @Override
    public void onTitleBarTitleClick(TitleBar titleBar) {
        super.onTitleBarTitleClick(titleBar);
        // Tapping the title opens or closes the filter panel.
        toggleFilter();
    }

    /**
     * Shows or hides ll_filter and keeps the list disabled exactly while the panel is visible, so
     * the list is turned off behind the open panel.
     */
    public void toggleFilter() {
        if (filterVisible) {
            llFilter.setVisibility(View.GONE);
            listView.setEnabled(true);
            filterVisible = false;
        } else {
            filterVisible = true;
            // Redrawing the grid before showing it makes the highlighted cell match the current
            // value of selectedFilter.
            gridAdapter.notifyDataSetChanged();
            llFilter.setVisibility(View.VISIBLE);
            listView.setEnabled(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on resultCode, not requestCode: any activity started from here that returns
        // RESULT_OK puts the list into its refreshing state.
        switch (resultCode) {
            case Activity.RESULT_OK:
                listView.setRefreshing();
                break;
        }
    }

    /**
     * Adapter over transactions that turns each record into an item_transferrecord row. Each row
     * keeps its view holder in its tag, so recycled rows skip the id lookups.
     */
    public class Myadapter extends BaseAdapter {

        @Override
        public int getCount() {
            return transactions.size();
        }

        @Override
        public Object getItem(int position) {
            // getItem returns the position itself, not the record, so code that needs the record
            // must read transactions at that index.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder vh;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_transferrecord, null);
                vh = new ViewHolder(convertView);
                convertView.setTag(vh);
            } else {
                vh = (ViewHolder) convertView.getTag();
            }
            bindRecord(vh, transactions.get(position));
            return convertView;
        }

        /**
         * Fills one row from a record: a status text, the formatted creation time, and then,
         * chosen by paymentType, a title, an icon and a signed amount. Incoming kinds get a plus
         * sign and outgoing kinds a minus sign; where a branch checks for PAI, the symbol π
         * replaces the currency code.
         */
        public void bindRecord(ViewHolder vh, TransactionLogListInfo.DataBean record) {
            // State 2 gets a blank status; every other state shows the waitForPay text.
            if (record.state==2){
                vh.ivState.setText("");
            }else {
                vh.ivState.setText(getString(R.string.waitForPay));
            }

            // Prints up to four decimals with trailing zeros dropped and no grouping; for example,
            // 12.345678 becomes 12.3457 and 5.0 becomes 5.
            DecimalFormat df = new DecimalFormat("0.####");
            Double value = new Double(record.amount);
            vh.tvTime.setText(AppUtils.getInstance().formatDate(record.createAt, "MM-dd yyyy HH:mm"));
            // Kinds 2 and 1 are transfers with another user: the row shows that user's nick and an
            // avatar loaded from their address, with a plus sign for kind 2 and a minus sign for
            // kind 1.
            if (record.paymentType == 2) {
                vh.tvUsername.setText(record.otherNick);
                AppUtils.loadRoundHeadAlt(record.otherAddress, vh.imgHead);
                if (record.currency.equals("PAI"))
                    vh.ivValue.setText("+" + df.format(value) + " π");
                else
                    vh.ivValue.setText("+" + df.format(value) + " " + record.currency);
            } else if (record.paymentType == 1) {
                vh.tvUsername.setText(record.otherNick);
                AppUtils.loadRoundHeadAlt(record.otherAddress, vh.imgHead);
                if (record.currency.equals("PAI"))
                    vh.ivValue.setText("-" + df.format(value) + " π");
                else
                    vh.ivValue.setText("-" + df.format(value) + " " + record.currency);
            } else if (record.paymentType == 40) {
                // Kinds 40, 42 and 45 skip the PAI check and always show the currency code as it
                // was sent.
                vh.tvUsername.setText(getString(R.string.buyIn));
                vh.ivValue.setText("-" + df.format(value) + " " + record.currency);
                vh.imgHead.setImageResource(R.drawable.arrow_traction_bottom);
            } else if (record.paymentType == 41) {
                vh.tvUsername.setText(getString(R.string.saleOut));
                vh.imgHead.setImageResource(R.drawable.arrow_traction_bottom);
                if (record.currency.equals("PAI")) {
                    vh.ivValue.setText("-" + df.format(value) + " π");
                } else {
                    vh.ivValue.setText("-" + df.format(value) + " " + record.currency);
                }
            } else if (record.paymentType == 42) {
                vh.tvUsername.setText(getString(R.string.cancelBuyIn));
                vh.ivValue.setText("+" + df.format(value) + " " + record.currency);
                vh.imgHead.setImageResource(R.drawable.arrow_traction_bottom);
            } else if (record.paymentType == 43) {
                vh.tvUsername.setText(getString(R.string.cancelSaleOut));
                vh.imgHead.setImageResource(R.drawable.arrow_traction_up);
                if (record.currency.equals("PAI")) {
                    vh.ivValue.setText("+" + df.format(value) + " π");
                } else {
                    vh.ivValue.setText("+" + df.format(value) + " " + record.currency);
                }
            } else if (record.paymentType == 44) {
                vh.tvUsername.setText(getString(R.string.buyDealRecord));
                vh.imgHead.setImageResource(R.drawable.arrow_traction_up);
                if (record.currency.equals("PAI")) {
                    vh.ivValue.setText("+" + df.format(value) + " π");
                } else {
                    vh.ivValue.setText("+" + df.format(value) + " " + record.currency);
                }
            } else if (record.paymentType == 45) {
                vh.imgHead.setImageResource(R.drawable.arrow_traction_up);
                vh.tvUsername.setText(getString(R.string.saleDealRecord));
                vh.ivValue.setText("+" + df.format(value) + " " + record.currency);
            } else if (record.paymentType == 12) {
                vh.imgHead.setImageResource(R.drawable.arrow_traction_bottom);
                vh.tvUsername.setText(getString(R.string.mergeTreasureExpenditure));
                if (record.currency.equals("PAI"))
                    vh.ivValue.setText("-" + df.format(value) + " π");
                else
                    vh.ivValue.setText("-" + df.format(value) + " " + record.currency);
            } else if (record.paymentType == 13) {
                vh.imgHead.setImageResource(R.drawable.arrow_traction_bottom);
                vh.tvUsername.setText(getString(R.string.changeTreasureExpenditure));
                BigDecimal bigDecimal = new BigDecimal(df.format(value), new MathContext(1));

                if (record.currency.equals("PAI"))
                    vh.ivValue.setText("-" + df.format(value) + " π");
                else
                    vh.ivValue.setText("-" + df.format(value) + " " + record.currency);
            } else if (record.paymentType == 14) {
                vh.tvUsername.setText(getString(R.string.getMapTreasure));
                vh.imgHead.setImageResource(R.drawable.arrow_traction_up);
                BigDecimal bigDecimal = new BigDecimal(df.format(value), new MathContext(1));
                if (record.currency.equals("PAI"))
                    vh.ivValue.setText("+" + df.format(value) + " π");
                else
                    vh.ivValue.setText("+" + df.format(value) + " " + record.currency);

            } else if (record.paymentType == 18) {
                vh.imgHead.setImageResource(R.drawable.iv_getpageage);
                vh.tvUsername.setText(getString(R.string.getBox));
                if (record.currency.equals("PAI"))
                    vh.ivValue.setText("+" + df.format(value) + " π");
                else
                    vh.ivValue.setText("+" + df.format(value) + " " + record.currency);

            } else if (record.paymentType == 19) {
                vh.imgHead.setImageResource(R.drawable.iv_pai_chain);
                vh.tvUsername.setText(getString(R.string.paiReward));
                if (record.currency.equals("PAI"))
                    vh.ivValue.setText("+" + df.format(value) + " π");
                else
                    vh.ivValue.setText("+" + df.format(value) + " " + record.currency);

            } else if (record.paymentType == 15) {
                vh.imgHead.setImageResource(R.drawable.heropost_send);
                vh.tvUsername.setText(getString(R.string.publishHeroPost));
                if (record.currency.equals("PAI"))
                    vh.ivValue.setText("-" + df.format(value) + " π");
                else
                    vh.ivValue.setText("-" + df.format(value) + " " + record.currency);

            } else if (record.paymentType == 16) {
                vh.imgHead.setImageResource(R.drawable.heropost_get);
                vh.tvUsername.setText(getString(R.string.heroPostreward));
                if (record.currency.equals("PAI"))
                    vh.ivValue.setText("+" + df.format(value) + " π");
                else
                    vh.ivValue.setText("+" + df.format(value) + " " + record.currency);

            } else if (record.paymentType == 73) {
                // Kinds 73, 74, 75, 76, 17, 79, 77, 80 and 110 use this two-decimal format
                // instead; for example, 12.345678 becomes 12.35.
                DecimalFormat df2 = new DecimalFormat("0.##");
                Double value2 = new Double(record.amount);

                vh.imgHead.setImageResource(R.drawable.iv_bill_props);
                vh.tvUsername.setText(getString(R.string.buyProps));
                // Kind 73 is the only kind shown with no sign in front of the amount.
                if (record.currency.equals("PAI"))
                    vh.ivValue.setText(df2.format(value2) + " π");
                else
                    vh.ivValue.setText(df2.format(value2) + " " + record.currency);

            } else if (record.paymentType == 74) {
                DecimalFormat df2 = new DecimalFormat("0.##");
                Double value2 = new Double(record.amount);

                vh.imgHead.setImageResource(R.drawable.iv_ar_out);
                vh.tvUsername.setText(getString(R.string.arBury));
                if (record.currency.equals("PAI"))
                    vh.ivValue.setText("-" + df2.format(value2) + " π");
                else
                    vh.ivValue.setText("-" + df2.format(value2) + " " + record.currency);

            } else if (record.paymentType == 75) {
                DecimalFormat df2 = new DecimalFormat("0.##");
                Double value2 = new Double(record.amount);

                vh.imgHead.setImageResource(R.drawable.iv_ar_get);
                vh.tvUsername.setText(getString(R.string.arBuryRefund));
                if (record.currency.equals("PAI"))
                    vh.ivValue.setText("+" + df2.format(value2) + " π");
                else
                    vh.ivValue.setText("+" + df2.format(value2) + " " + record.currency);

            } else if (record.paymentType == 76) {
                DecimalFormat df2 = new DecimalFormat("0.##");
                Double value2 = new Double(record.amount);

                vh.imgHead.setImageResource(R.drawable.iv_ar_get);
                vh.tvUsername.setText(getString(R.string.arTreasureInvalid));
                if (record.currency.equals("PAI"))
                    vh.ivValue.setText("+" + df2.format(value2) + " π");
                else
                    vh.ivValue.setText("+" + df2.format(value2) + " " + record.currency);

            } else if (record.paymentType == 17) {
                DecimalFormat df2 = new DecimalFormat("0.##");
                Double value2 = new Double(record.amount);

                vh.imgHead.setImageResource(R.drawable.iv_ar_get);
                vh.tvUsername.setText(getString(R.string.refund));
                if (record.currency.equals("PAI"))
                    vh.ivValue.setText("+" + df2.format(value2) + " π");
                else
                    vh.ivValue.setText("+" + df2.format(value2) + " " + record.currency);

            } else if (record.paymentType == 79) {
                DecimalFormat df2 = new DecimalFormat("0.##");
                Double value2 = new Double(record.amount);

                vh.imgHead.setImageResource(R.drawable.iv_paipay_out);
                vh.tvUsername.setText(getString(R.string.paiPayOut));
                if (record.currency.equals("PAI"))
                    vh.ivValue.setText("-" + df2.format(value2) + " π");
                else
                    vh.ivValue.setText("-" + df2.format(value2) + " " + record.currency);

            } else if (record.paymentType == 77) {
                DecimalFormat df2 = new DecimalFormat("0.##");
                Double value2 = new Double(record.amount);

                vh.imgHead.setImageResource(R.drawable.iv_paipay_get);
                vh.tvUsername.setText(getString(R.string.paiPayGet));
                if (record.currency.equals("PAI"))
                    vh.ivValue.setText("+" + df2.format(value2) + " π");
                else
                    vh.ivValue.setText("+" + df2.format(value2) + " " + record.currency);

            } else if (record.paymentType == 80) {
                DecimalFormat df2 = new DecimalFormat("0.##");
                Double value2 = new Double(record.amount);

                vh.imgHead.setImageResource(R.drawable.iv_stock_right);
                vh.tvUsername.setText(getString(R.string.buyStockRight));
                if (record.currency.equals("PAI"))
                    vh.ivValue.setText("-" + df2.format(value2) + " π");
                else
                    vh.ivValue.setText("-" + df2.format(value2) + " " + record.currency);

            } else if (record.paymentType == 110) {
                DecimalFormat df2 = new DecimalFormat("0.##");
                Double value2 = new Double(record.amount);

                vh.imgHead.setImageResource(R.drawable.iv_buyland);
                vh.tvUsername.setText(getString(R.string.landBuy));
                if (record.currency.equals("PAI"))
                    vh.ivValue.setText("-" + df2.format(value2) + " π");
                else
                    vh.ivValue.setText("-" + df2.format(value2) + " " + record.currency);

            } else if (record.paymentType == 11) {
                vh.tvUsername.setText(getString(R.string.hideTreasurePay));
                vh.imgHead.setImageResource(R.drawable.arrow_traction_bottom);
                if (record.currency.equals("PAI"))
                    vh.ivValue.setText("-" + df.format(value) + " π");
                else
                    vh.ivValue.setText("-" + df.format(value) + " " + record.currency);

            } else if (record.paymentType == 111) {
                vh.tvUsername.setText(getString(R.string.paiIncome));
                vh.imgHead.setImageResource(R.drawable.iv_landincome);
                if (record.currency.equals("PAI"))
                    vh.ivValue.setText("+" + df.format(value) + " π");
                else
                    vh.ivValue.setText("+" + df.format(value) + " " + record.currency);

            } else if (record.paymentType == 112) {
                vh.tvUsername.setText(getString(R.string.paiFractionIncome));
                vh.imgHead.setImageResource(R.drawable.iv_fractionincome);
                if (record.currency.equals("PAI"))
                    vh.ivValue.setText("+" + df.format(value) + " π");
                else
                    vh.ivValue.setText("+" + df.format(value) + " " + record.currency);

            } else if (record.paymentType == 113) {
                vh.tvUsername.setText(getString(R.string.alipayRecharge));
                vh.imgHead.setImageResource(R.drawable.iv_alipay);
                if (record.currency.equals("PAI"))
                    vh.ivValue.setText("+" + df.format(value) + " π");
                else
                    vh.ivValue.setText("+" + df.format(value) + " " + record.currency);

            } else if (record.paymentType == 114) {
                vh.tvUsername.setText(getString(R.string.weChatRecharge));
                vh.imgHead.setImageResource(R.drawable.iv_wechat);
                if (record.currency.equals("PAI"))
                    vh.ivValue.setText("+" + df.format(value) + " π");
                else
                    vh.ivValue.setText("+" + df.format(value) + " " + record.currency);

            }else if (record.paymentType == 81) {
                vh.tvUsername.setText(getString(R.string.onlinePay));
                vh.imgHead.setImageResource(R.drawable.iv_online_pay);
                if (record.currency.equals("PAI"))
                    vh.ivValue.setText("-" + df.format(value) + " π");
                else
                    vh.ivValue.setText("-" + df.format(value) + " " + record.currency);

            }else if (record.paymentType == 82) {
                vh.tvUsername.setText(getString(R.string.onlineRefund));
                vh.imgHead.setImageResource(R.drawable.iv_offline_refund);
                if (record.currency.equals("PAI"))
                    vh.ivValue.setText("+" + df.format(value) + " π");
                else
                    vh.ivValue.setText("+" + df.format(value) + " " + record.currency);

            }else if (record.paymentType == 83) {
                vh.tvUsername.setText(getString(R.string.chainPaiBill));
                vh.imgHead.setImageResource(R.drawable.iv_chain_out);
                if (record.currency.equals("PAI"))
                    vh.ivValue.setText("-" + df.format(value) + " π");
                else
                    vh.ivValue.setText("-" + df.format(value) + " " + record.currency);

            }else if (record.paymentType == 84) {
                vh.tvUsername.setText(getString(R.string.reFund));
                vh.imgHead.setImageResource(R.drawable.iv_chain_in);
                if (record.currency.equals("PAI"))
                    vh.ivValue.setText("+" + df.format(value) + " π");
                else
                    vh.ivValue.setText("+" + df.format(value) + " " + record.currency);

            }


        }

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

    /**
     * Draws the filter labels. Each cell is recycled the same way as the list rows, through a
     * holder kept in the view's tag.
     */
    public class GridAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return filterNames.length;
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
            ViewHolder vh;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_filter, null);
                vh = new ViewHolder(convertView);
                convertView.setTag(vh);
            } else {
                vh = (ViewHolder) convertView.getTag();
            }
            vh.tvText.setText(filterNames[position]);
            // The default colour is set on every bind because a recycled cell may still carry the
            // highlight from the position it showed before.
            vh.tvText.setTextColor(getResources().getColor(R.color.text_black_1a));
            // Only the cell at selectedFilter switches to the highlight colour.
            if (selectedFilter == position) {
                vh.tvText.setTextColor(getResources().getColor(R.color.yellow_14));
            }
            return convertView;
        }

        class ViewHolder {
            @Bind(R.id.tv_text)
            TextView tvText;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

}
