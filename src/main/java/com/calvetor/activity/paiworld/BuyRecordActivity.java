/*
 * Lists records, each with a deal number, a time of day, a land id and an amount, in a
 * pull-to-refresh list loaded ten rows at a time. The activity is both its own refresh listener
 * and its own request callback. initViewsAndRequest fetches page 1, pull-down resets pageNo to 1,
 * pull-up advances it, and every response comes back to onSuccess or onError. Those handlers read
 * the shared pageNo to decide whether to replace or append records, and they roll pageNo back on
 * failure so the same page is requested again.
 */
package com.calvetor.activity.paiworld;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.common_library.pulltorefresh.PullToRefreshBase;
import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.base.BaseListAdapter;
import com.calvetor.entitys.BuyRecordInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class BuyRecordActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2,RequestCallback {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.listView)
    PullToRefreshListView listView;
    @Bind(R.id.tv_no_data)
    TextView tvNoData;

    private BuyRecordListAdapter adapter;
    /**
     * Page of the latest request, starting at 1; the response handlers use it to tell a first-page
     * reload from an append.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * Handed to the adapter when it is created; responses change this same list and then call
     * notifyDataSetChanged.
     */
    private List<BuyRecordInfo.DataBean> records = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_record);
        ButterKnife.bind(this);
        initViewsAndRequest();
    }

    private void initViewsAndRequest() {
        titleBar.setOnBackListener(this);
        listView.setOnRefreshListener(this);
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        adapter = new BuyRecordListAdapter(this, records);
        listView.setAdapter(adapter);
        // startLoading is called only here, not before the pull requests, while both response
        // handlers call hideLoadingDialog every time.
        startLoading();
        NetRequests.getWorldMapBuyList("WorldMapBuyList", 1, pageNo, pageSize, this);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        pageNo = 1;
        NetRequests.getWorldMapBuyList("WorldMapBuyList", 1, pageNo, pageSize, this);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Advanced before the request so that the handler sees the page it asked for; after pages
        // 1 and 2 are shown, pageNo becomes 3.
        pageNo++;
        NetRequests.getWorldMapBuyList("WorldMapBuyList", 1, pageNo, pageSize, this);
    }

    @Override
    public void onSuccess(Object object, int method) {
        hideLoadingDialog();
        listView.onRefreshComplete();
        BuyRecordInfo info = (BuyRecordInfo) object;
        if (info.isSuccess()) {
            // Page 1 replaces everything, which covers a pull-down after earlier appends; later
            // pages append.
            if (pageNo == 1) records.clear();
            if (info.data != null) records.addAll(info.data);
            adapter.notifyDataSetChanged();
        } else {
            // Undoes the pull-up advance: if page 3 fails, pageNo returns to 2 and the next
            // pull-up asks for 3 again, while a failed page 1 stays at 1.
            if (pageNo > 1) pageNo--;
            ToastUtils.showToast(info.getMsg());
        }
        // Set on every response so that tvNoData appears whenever the list ends up with no rows.
        listView.setEmptyView(tvNoData);
    }

    @Override
    public void onError(VolleyError error, int method) {
        hideLoadingDialog();
        listView.onRefreshComplete();
        if (pageNo > 1) pageNo--;
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
        listView.setEmptyView(tvNoData);
    }

    class BuyRecordListAdapter extends BaseListAdapter<BuyRecordInfo.DataBean, BuyRecordListAdapter.ViewHolder> {
        public BuyRecordListAdapter(Context context, List<BuyRecordInfo.DataBean> list) {
            super(context);
            setItems(list);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_buy_record;
        }

        @Override
        public void bindItem(ViewHolder holder, int position, BuyRecordInfo.DataBean item) {
            // userprice is turned into a string and passed to formatFixed2Str, and the Greek
            // letter pi is then appended as the unit.
            String moneyStr = AppUtils.getInstance().formatFixed2Str(String.valueOf(item.userprice));
            holder.tvMoney.setText(moneyStr + "\u03C0");
            holder.tvDealNumber.setText(getString(R.string.deal_number_) + item.id);
            // Only the time of day is shown, in 24-hour form such as 14:05:09; the date part of
            // createat is dropped.
            String timeStr = AppUtils.getInstance().formatDate(item.createat, "HH:mm:ss");
            holder.tvTime.setText(timeStr);
            holder.tvBuyLand.setText(getString(R.string.buy_land) + item.worldmapid);
        }

        @Override
        public void bindEmptyItem(ViewHolder viewHolder, View convertView, ViewGroup parent, int position) {

        }

        @Override
        public ViewHolder createViewHolder(View convertView) {
            return new ViewHolder(convertView);
        }

        class ViewHolder {

            @Bind(R.id.tvDealNumber)
            TextView tvDealNumber;
            @Bind(R.id.tvTime)
            TextView tvTime;
            @Bind(R.id.tvBuyLand)
            TextView tvBuyLand;
            @Bind(R.id.tvMoney)
            TextView tvMoney;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
