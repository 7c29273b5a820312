/*
 * Lists auction entries from the bid-list request, filtered by one of three status tabs. lazyLoad
 * starts the countdown timer and fetches the list for the current statusFilter. onClick switches
 * the filter, empties the list and fetches again. onSuccess keeps only replies whose requestCode
 * matches statusFilter, refills lands and notifies SnatchLandListAdapter. That adapter's bindLand
 * then picks labels, colours and fields for every row from the same statusFilter, so any change to
 * the filter has to be followed by clearing and reloading the list.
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
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.base.BaseFragment;
import com.calvetor.base.BaseListAdapter;
import com.calvetor.entitys.paiworld.SnatchLandInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 参与拍卖
 */
public class JoinInAuctionFragment extends BaseFragment implements RequestCallback {

    @Bind(R.id.listView)
    ListView listView;

    @Bind(R.id.tv_no_data)
    TextView tvNoData;
    @Bind(R.id.tvAuctionZ)
    TextView tvAuctionZ;
    @Bind(R.id.tvAuctionY)
    TextView tvAuctionY;
    @Bind(R.id.tvAuctionW)
    TextView tvAuctionW;


    int pageNo = 1;
    int pageSize = 100;
    int tabIndex = 0;
    /**
     * This is the current tab: 1 from tvAuctionZ, 3 from tvAuctionY and 2 from tvAuctionW. It is
     * passed twice to getWorldMapBidList and compared with requestCode in onSuccess.
     */
    int statusFilter = 1;//1 交易中
    SnatchLandListAdapter snatchAdapter;
    List<SnatchLandInfo.DataBean> lands = new ArrayList<>();

    private AdapterView.OnItemClickListener itemClickListener = new JoinInAuctionItemClickListener(this);


    private CountDownTimer countDownTimer = new JoinInAuctionCountDownTimer(this, Long.MAX_VALUE, 1000);


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_join_in_all_auction;
    }

    @Override
    protected void initViews(View view) {
        snatchAdapter = new SnatchLandListAdapter(context, lands);
        listView.setAdapter(snatchAdapter);
        listView.setOnItemClickListener(itemClickListener);
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        countDownTimer.start();
        startLoading();
        // Requests page pageNo of size pageSize for the current statusFilter, which is 1 on first
        // load.
        NetRequests.getWorldMapBidList("WorldMapBidList", statusFilter, statusFilter, pageNo, pageSize, this);
    }

    @Override
    public void onSuccess(Object data, int requestCode) {
        hideLoadingDialog();
        // Replies for a filter no longer selected are dropped. For example, if tab 1 was requested
        // and tvAuctionY then set statusFilter to 3, a late reply with requestCode 1 is ignored,
        // so rows of one status are not drawn with another tab's layout.
        if (requestCode == statusFilter) {
            SnatchLandInfo info = (SnatchLandInfo) data;
            if (info.isSuccess()) {
                lands.clear();
                lands.addAll(info.data);
                snatchAdapter.notifyDataSetChanged();
            } else {
                ToastUtils.showToast(info.getMsg());
            }
            // The empty view is set only after a matching reply, so on first load the no-data text
            // stays hidden while the request is pending.
            listView.setEmptyView(tvNoData);
        }
    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        hideLoadingDialog();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
        // Errors are not filtered by requestCode, so a failure from any filter shows its message
        // and sets the empty view.
        listView.setEmptyView(tvNoData);
    }

    @OnClick({R.id.tvAuctionZ, R.id.tvAuctionY, R.id.tvAuctionW})
    public void onClick(View v) {
        startLoading();
        // All three tabs are reset to grey first, so only the pressed tab ends up black.
        tvAuctionZ.setTextColor(getResources().getColor(R.color.text_gray));
        tvAuctionW.setTextColor(getResources().getColor(R.color.text_gray));
        tvAuctionY.setTextColor(getResources().getColor(R.color.text_gray));
        // The list is emptied and redrawn before the new request because bindLand reads the new
        // statusFilter at once. Without this, rows from the previous filter would be redrawn with
        // the new filter's labels.
        lands.clear();
        snatchAdapter.notifyDataSetChanged();
        // statusFilter is set before each request, so the onSuccess check and bindLand already use
        // the new value when the reply arrives.
        switch (v.getId()) {
            case R.id.tvAuctionZ:
                statusFilter = 1;
                tvAuctionZ.setTextColor(getResources().getColor(R.color.black));
                NetRequests.getWorldMapBidList("WorldMapBidList", statusFilter, statusFilter, pageNo, pageSize, this);
                break;
            case R.id.tvAuctionY:
                statusFilter = 3;
                tvAuctionY.setTextColor(getResources().getColor(R.color.black));
                NetRequests.getWorldMapBidList("WorldMapBidList", statusFilter, statusFilter, pageNo, pageSize, this);
                break;
            case R.id.tvAuctionW:
                statusFilter = 2;
                tvAuctionW.setTextColor(getResources().getColor(R.color.black));
                NetRequests.getWorldMapBidList("WorldMapBidList", statusFilter, statusFilter, pageNo, pageSize, this);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    class SnatchLandListAdapter extends BaseListAdapter<SnatchLandInfo.DataBean, SnatchLandListAdapter.ViewHolder> {

        public SnatchLandListAdapter(Context context, List<SnatchLandInfo.DataBean> lands) {
            super(context);
            this.setItems(lands);
        }

        @Override
        public ViewHolder newViewHolder(View convertView) {
            return new ViewHolder(convertView);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_snatch_land;
        }

        @Override
        public void bindLand(ViewHolder holder, int position, SnatchLandInfo.DataBean info) {
            String price = AppUtils.getInstance().formatFixed2Str(info.currentBid + "");
            holder.tvMoney.setText(price + "\u03c0");
            holder.tvLandNumber.setText(getString(R.string.land_number_) + info.worldmapid);
            // The row layout follows the fragment-wide statusFilter, not a field of the item, so
            // every row takes the current tab's form.
            switch (statusFilter) {
                case 1://交易中
                    // Within tab 1, status 1 shows the grey waitDealFinish text and status 2 the
                    // red already_loot text. Any other status leaves tvTradeState's text and
                    // colour unchanged.
                    switch (info.status) {
                        case 1:
                            holder.tvTradeState.setTextColor(getResources().getColor(R.color.text_grey_99));
                            holder.tvTradeState.setText(getString(R.string.waitDealFinish));
                            break;
                        case 2://已掠夺
                            holder.tvTradeState.setTextColor(getResources().getColor(R.color.red_f55957));
                            holder.tvTradeState.setText(getString(R.string.already_loot));
                            break;
                    }
                    // Zero or negative remainingTime shows alreadyEnd in grey; a positive value is
                    // formatted by formatDuration and shown in yellow.
                    if (info.remainingTime <= 0) {
                        holder.tvTime.setTextColor(getResources().getColor(R.color.text_grey_99));
                        holder.tvTime.setText(getString(R.string.alreadyEnd));
                    } else {
                        holder.tvTime.setTextColor(getResources().getColor(R.color.yellow_14));
                        holder.tvTime.setText(AppUtils.formatDuration(info.remainingTime));
                    }
                    holder.tvMoneyTitle.setText(getString(R.string.current_place_));
                    holder.tvTimeTitle.setText(getString(R.string.remaining_offer_time_));
                    // Tab 1 reads the address through worldMapRecord and sets the view VISIBLE,
                    // undoing the GONE that tabs 2 and 3 may have set on the same row view.
                    holder.tvLandLocation.setText(getString(R.string.land_place_) + info.worldMapRecord.mapaddress);
                    holder.tvLandLocation.setVisibility(View.VISIBLE);
                    break;
                case 2://拍卖失败
                    // For tab 2 the captions switch to commitPrice and dealUser, and tvTime holds
                    // tradeUserName instead of a time.
                    holder.tvTradeState.setTextColor(getResources().getColor(R.color.text_grey_99));
                    holder.tvTradeState.setText(getString(R.string.auctionFailure));
                    holder.tvMoneyTitle.setText(getString(R.string.commitPrice));
                    holder.tvTimeTitle.setText(getString(R.string.dealUser));
                    holder.tvTime.setTextColor(getResources().getColor(R.color.text_grey_99));
                    holder.tvTime.setText(info.tradeUserName);
                    holder.tvLandLocation.setVisibility(View.GONE);
                    break;
                case 3://拍卖成功
                    holder.tvTradeState.setTextColor(getResources().getColor(R.color.yellow_14));
                    holder.tvTradeState.setText(getString(R.string.dealComplete));
                    holder.tvMoneyTitle.setText(getString(R.string.commitPrice));
                    holder.tvTimeTitle.setText(getString(R.string.dealTime));
                    holder.tvTime.setTextColor(getResources().getColor(R.color.yellow_14));
                    // tradeTime is shown through formatDate with a year.month.day hour:minute
                    // pattern.
                    holder.tvTime.setText(AppUtils.getInstance().formatDate(info.tradeTime, "yyyy.MM.dd HH:mm"));
                    holder.tvLandLocation.setVisibility(View.GONE);
                    break;
            }
        }

        @Override
        public void onItemView(ViewHolder holder, View convertView, ViewGroup parent, int position) {

        }


        class ViewHolder {
            @Bind(R.id.tvLandNumber)
            TextView tvLandNumber;
            @Bind(R.id.tvTradeState)
            TextView tvTradeState;
            @Bind(R.id.tvTime)
            TextView tvTime;
            @Bind(R.id.tvMoney)
            TextView tvMoney;
            @Bind(R.id.tvMoneyTitle)
            TextView tvMoneyTitle;
            @Bind(R.id.tvTimeTitle)
            TextView tvTimeTitle;
            @Bind(R.id.tvLandLocation)
            TextView tvLandLocation;


            /**
             * All seven fields are filled at construction, so newViewHolder returns a holder ready
             * for bindLand.
             */
            ViewHolder(View convertView) {
                ButterKnife.bind(this, convertView);
            }
        }
    }
}
