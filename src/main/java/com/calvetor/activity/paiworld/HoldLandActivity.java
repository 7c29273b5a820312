/*
 * Lists lands with their land id and total profit in a pull-to-refresh list, fetched ten rows per
 * page through NetRequests.getMyWorldMapList. The activity is both refresh listener and request
 * callback, so the shared pageNo field ties each request to its response. Pull-down sets pageNo to
 * 1, pull-up increments it, and onSuccess replaces the list on page 1 and appends otherwise. On a
 * failed response or a network error pageNo steps back, so the next pull-up requests the page that
 * failed. Row clicks go to a HoldLandItemClickListener built with this activity.
 */
package com.calvetor.activity.paiworld;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.calvetor.base.BaseActivity;
import com.calvetor.base.BaseListAdapter;
import com.calvetor.entitys.HoldLandInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class HoldLandActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2,RequestCallback {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.listView)
    PullToRefreshListView listView;
    @Bind(R.id.tv_no_data)
    TextView tvNoData;

    private HoldLandListAdapter adapter;
    /**
     * 1-based page of the most recent request; both response handlers read it.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * Passed to the adapter at construction, then cleared or appended to in place by onSuccess.
     */
    List<HoldLandInfo.DataBean> records = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hold_land);
        ButterKnife.bind(this);
        initViewsAndRequest();
    }

    private void initViewsAndRequest() {
        titleBar.setOnBackListener(this);
        listView.setOnRefreshListener(this);
        // BOTH makes the list report both pull-down and pull-up gestures to this activity.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        adapter = new HoldLandListAdapter(this, records);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new HoldLandItemClickListener(this));
        // Only this first load calls startLoading, while every response calls hideLoadingDialog.
        startLoading();
        NetRequests.getMyWorldMapList("MyWorldMapList", 1, pageNo, pageSize, this);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Reset before the request so that onSuccess clears the old rows instead of adding page 1
        // after them.
        pageNo = 1;
        NetRequests.getMyWorldMapList("MyWorldMapList", 1, pageNo, pageSize, this);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        pageNo++;
        NetRequests.getMyWorldMapList("MyWorldMapList", 1, pageNo, pageSize, this);
    }

    @Override
    public void onSuccess(Object object, int method) {
        hideLoadingDialog();
        listView.onRefreshComplete();
        HoldLandInfo info = (HoldLandInfo) object;
        if (info.isSuccess()) {
            if (pageNo == 1) records.clear();
            records.addAll(info.data);
            adapter.notifyDataSetChanged();
        } else {
            // Rolls back the pull-up: if page 4 fails, pageNo drops to 3 so the next pull-up
            // retries 4, and a failed page 1 stays at 1.
            if (pageNo > 1) pageNo--;
            ToastUtils.showToast(info.getMsg());
        }
        // Set again on each response; the list shows tvNoData whenever it has no rows.
        listView.setEmptyView(tvNoData);
    }

    @Override
    public void onError(VolleyError error, int method) {
        hideLoadingDialog();
        listView.onRefreshComplete();
        if (pageNo > 1) pageNo--;
        // ErrorMessages turns the Volley error into display text using the activity's context.
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
        listView.setEmptyView(tvNoData);
    }

    class HoldLandListAdapter extends BaseListAdapter<HoldLandInfo.DataBean, HoldLandListAdapter.ViewHolder> {
        public HoldLandListAdapter(Context context, List<HoldLandInfo.DataBean> list) {
            super(context);
            setItems(list);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_hold_land;
        }

        @Override
        public void bindItem(ViewHolder holder, int position, HoldLandInfo.DataBean item) {
            // profittotal goes through String.valueOf and formatFixed2Str, and the pi sign is then
            // appended as the unit.
            String moneyStr = AppUtils.getInstance().formatFixed2Str(String.valueOf(item.profittotal));
            holder.tvMoney.setText(moneyStr + "\u03C0");
            holder.tvLandNumber.setText(getString(R.string.land_number_) + item.worldmapid);
        }

        @Override
        public void bindEmptyItem(ViewHolder viewHolder, View convertView, ViewGroup parent, int position) {

        }

        @Override
        public ViewHolder createViewHolder(View convertView) {
            return new ViewHolder(convertView);
        }

        class ViewHolder {

            @Bind(R.id.tvLandNumber)
            TextView tvLandNumber;
            @Bind(R.id.tvMoney)
            TextView tvMoney;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long _id) {
            int id = (int) adapter.getItemId(position);
            Intent intent = new Intent(HoldLandActivity.this, EarningRecordActivity.class);
            // EarningRecordActivity reads this extra as a string
            intent.putExtra("worldMapId", String.valueOf(id));
            startActivity(intent);
        }
    };
}
