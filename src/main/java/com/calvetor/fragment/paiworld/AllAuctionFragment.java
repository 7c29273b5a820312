/*
 * Shows a list of lands on sale at auction together with a total count. initViews wraps the shared
 * lands list in TradeLandListAdapter and attaches AllAuctionItemClickListener. lazyLoad starts the
 * countdown timer and requests the sale list with this fragment as callback. onSuccess or onError
 * then refills the list or shows a toast. The adapter formats each land's bid, id, remaining time,
 * bid count and address into its row, and onDestroy cancels the timer the fragment holds.
 */
package com.calvetor.fragment.paiworld;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.base.BaseFragment;
import com.calvetor.base.BaseListAdapter;
import com.calvetor.entitys.paiworld.TradeLandInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部拍卖
 */
public class AllAuctionFragment extends BaseFragment implements RequestCallback {

    @Bind(R.id.listView)
    ListView listView;

    @Bind(R.id.tv_no_data)
    TextView tvNoData;
    @Bind(R.id.tvAmount)
    TextView tvAmount;

    /**
     * Page number and page size sent with the sale-list request in lazyLoad.
     */
    int pageNo = 1;
    int pageSize = 100;
    TradeLandListAdapter landAdapter;
    /**
     * Backing list for landAdapter; onSuccess refills this same instance rather than replacing it.
     */
    List<TradeLandInfo.DataBean.WorldMapListBean> lands = new ArrayList<>();

    int selectedPosition = 0;



    /**
     * Period is Long.MAX_VALUE, so the timer in effect never finishes and onFinish does nothing.
     * Each one-second tick counts every land's remainingTime (seconds) down, and every fourth
     * reloads the list.
     */
    private CountDownTimer countDownTimer = new AllAuctionCountDownTimer(this, Long.MAX_VALUE, 1000);

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_auction;
    }

    @Override
    protected void initViews(View view) {
        // initViews has to run before a response arrives, because onSuccess calls
        // notifyDataSetChanged on landAdapter.
        landAdapter = new TradeLandListAdapter(context, lands);
        listView.setAdapter(landAdapter);
        listView.setOnItemClickListener(new AllAuctionItemClickListener(this));
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // The timer starts with the load rather than at construction, so ticks only begin once the
        // fragment is loaded.
        countDownTimer.start();
        startLoading();
        NetRequests.getWorldMapSaleList("WorldMapSaleList", 1, pageNo, pageSize, this);
    }

    @Override
    public void onSuccess(Object data, int requestCode) {
        hideLoadingDialog();
        TradeLandInfo info = (TradeLandInfo) data;
        if (info.isSuccess()) {
            // The list is cleared before it is refilled, so a repeated load shows only the latest
            // response instead of appending to earlier rows.
            lands.clear();
            // The label shows worldMapCount from the response, not the size of worldMapList.
            tvAmount.setText(info.data.worldMapCount + "");
            lands.addAll(info.data.worldMapList);
            landAdapter.notifyDataSetChanged();
        } else {
            ToastUtils.showToast(info.getMsg());
        }
        // The empty view is set after each reply, success or failure, so the no-data text can
        // appear only once a reply has come back, not while the first request is pending.
        listView.setEmptyView(tvNoData);
    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        hideLoadingDialog();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
        listView.setEmptyView(tvNoData);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    class TradeLandListAdapter extends BaseListAdapter<TradeLandInfo.DataBean.WorldMapListBean, TradeLandListAdapter.ViewHolder> {

        public TradeLandListAdapter(Context context, List<TradeLandInfo.DataBean.WorldMapListBean> datas) {
            super(context);
            this.setItems(datas);
        }

        @Override
        public ViewHolder newViewHolder(View convertView) {
            return new ViewHolder(convertView);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_trade_land;
        }

        @Override
        public void bindLand(ViewHolder holder, int position, TradeLandInfo.DataBean.WorldMapListBean info) {
            // currentBid is turned into a string and formatted by formatFixed2Str, then shown with
            // the π sign after it.
            String price = AppUtils.getInstance().formatFixed2Str(info.currentBid + "");
            holder.tvMoney.setText(price + "\u03c0");
            holder.tvLandNumber.setText(getString(R.string.land_number_) + info.id);
            // A remainingTime of zero or below shows the grey alreadyEnd text. A positive value,
            // for example 3600, is passed to formatDuration and shown in yellow.
            if (info.remainingTime <= 0) {
                holder.tvTime.setTextColor(getResources().getColor(R.color.text_grey_99));
                holder.tvTime.setText(getString(R.string.alreadyEnd));
            } else {
                holder.tvTime.setTextColor(getResources().getColor(R.color.yellow_14));
                holder.tvTime.setText(AppUtils.formatDuration(info.remainingTime));
            }
            holder.tvNumberOfTimes.setText(info.bidCount + getString(R.string.ci_bid));
            holder.tvLandLocation.setText(getString(R.string.land_place_) + info.mapaddress);
            holder.tvLandLocation.setVisibility(View.VISIBLE);

        }

        @Override
        public void onItemView(ViewHolder holder, View convertView, ViewGroup parent, int position) {

        }



        class ViewHolder {
            @Bind(R.id.tvLandNumber)
            TextView tvLandNumber;
            @Bind(R.id.tvMoney)
            TextView tvMoney;
            @Bind(R.id.tvNumberOfTimes)
            TextView tvNumberOfTimes;
            @Bind(R.id.tvTime)
            TextView tvTime;
            @Bind(R.id.tvLandLocation)
            TextView tvLandLocation;

            /**
             * Binding here fills all five fields from the row view, so the holder is ready as soon
             * as newViewHolder returns it.
             */
            ViewHolder(View convertView) {
                ButterKnife.bind(this, convertView);
            }
        }
    }
}
