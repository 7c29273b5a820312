/*
 * Shows one trade order and the fills recorded against it. The order summary comes from the
 * Intent's "mlist" extra and is drawn at creation. loadOrderDetail then requests the fill list
 * with request code 1, and the cancel button sends a remove request with code 2. Both replies
 * arrive at onSuccess or onError, which tell them apart by request code. DetailAdapter draws rows
 * from the shared details list, which onSuccess fills.
 */
package com.calvetor.activity.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.base.BaseEntity;
import com.calvetor.entitys.EntrustListInfo;
import com.calvetor.entitys.TradeOrderDetailInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.TitleBar;
import com.calvetor.view.UnLockDialog;

import java.util.ArrayList;
import java.util.List;

public class TradeOrderDetailActivity extends BaseActivity implements RequestCallback {
    /**
     * Taken from the order's etype. 1 labels the order Buy and shows fills as π amounts, and any
     * other value labels it Sell and shows USD totals.
     */
    int orderType;
    String orderId;
    /**
     * Backing list for DetailAdapter, replaced in place by onSuccess so the adapter keeps the same
     * reference.
     */
    List<TradeOrderDetailInfo.DataBean> details = new ArrayList<>();
    DetailAdapter adapter;

    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.IvOrderName)
    TextView IvOrderName;
    @Bind(R.id.tv_orderTime)
    TextView tvOrderTime;
    @Bind(R.id.tv_orderId)
    TextView tvOrderId;
    @Bind(R.id.tv_paiNum)
    TextView tvPaiNum;
    @Bind(R.id.price)
    TextView price;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_currency)
    TextView tvCurrency;
    @Bind(R.id.tv_amount)
    TextView tvAmount;
    @Bind(R.id.tv_progress)
    TextView tvProgress;
    @Bind(R.id.pb_progressbar)
    ProgressBar pbProgressbar;
    @Bind(R.id.list)
    ListView list;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.btn_cancel)
    Button btnCancel;
    /**
     * Replaced in initData by the serialized order from the Intent, so this empty default only
     * matters until then.
     */
    EntrustListInfo.DataBean entrustInfo = new EntrustListInfo.DataBean();

    /**
     * Read from the "cancelType" extra, defaulting to 0. Only 1 shows the cancel button and the
     * progress views.
     */
    int cancelType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_orderdetail);
        // Binding must follow setContentView because the binder looks views up in the layout just
        // set, and initData needs those fields.
        ButterKnife.bind(this);
        initData();
    }

    @Override
    public void onTitleBarLeftClick(TitleBar titleBar) {
        super.onTitleBarLeftClick(titleBar);
        finish();
    }

    public void initData() {
        try {
            // A missing "mlist" extra makes entrustInfo null, and reading its id throws into the
            // catch. The adapter and the detail request below still run, with orderId null.
            cancelType = getIntent().getIntExtra("cancelType", 0);
            entrustInfo = (EntrustListInfo.DataBean) getIntent().getSerializableExtra("mlist");
            orderId = entrustInfo.id;
            orderType = entrustInfo.etype;

            if (entrustInfo.etype == 1) {
                IvOrderName.setBackgroundResource(R.drawable.shape_corners_blue_2dp);
                IvOrderName.setText(context.getResources().getString(R.string.Buy));
            } else {
                IvOrderName.setBackgroundResource(R.drawable.shape_corners_green_2dp);
                IvOrderName.setText(context.getResources().getString(R.string.Sell));
            }
            // createAt is formatted as month, day and year through the shared AppUtils instance.
            tvTime.setText(AppUtils.getInstance().formatDate(entrustInfo.createAt, "M-dd yyyy"));
            tvPaiNum.setText("π*" + entrustInfo.amount);
            tvPrice.setText("" + entrustInfo.price);
            tvOrderId.setText("" + entrustInfo.id);
            if (cancelType == 1) {
                btnCancel.setVisibility(View.VISIBLE);
            } else {
                tvProgress.setVisibility(View.INVISIBLE);
                btnCancel.setVisibility(View.GONE);
                pbProgressbar.setVisibility(View.INVISIBLE);
            }
            // Fill progress is tradeAmount over amount as a percent, formatted by formatFixed2,
            // parsed back and cut to an int. For example, 3 of 8 gives 37.5 before formatting, and
            // the bar and label then show 37.
            if (entrustInfo.tradeAmount > 0.0) {
                String percent = AppUtils.getInstance().formatFixed2((entrustInfo.tradeAmount / entrustInfo.amount) * 100);
                tvProgress.setText(context.getString(R.string.progress) + (int) (Double.parseDouble(percent)) + "%");
                pbProgressbar.setProgress((int) (Double.parseDouble(percent)));
            } else {
                tvProgress.setText(context.getString(R.string.progress) + "0%");
                pbProgressbar.setProgress(0);
            }
            // The total is amount times price as a single number; for example, 8 at 2.5 gives 20,
            // passed through formatUpTo4DecimalsStr.
            tvAmount.setText(AppUtils.getInstance().formatUpTo4DecimalsStr(entrustInfo.amount * entrustInfo.price + ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        adapter = new DetailAdapter();
        // Setting the back listener lets onTitleBarLeftClick close this screen.
        titleBar.setOnBackListener(this);
        list.setAdapter(adapter);
        loadOrderDetail();
    }


    public void loadOrderDetail() {
        // Request code 1 routes the reply to the first case in onSuccess; "DETAIL" is passed
        // through unchanged.
        NetRequests.getEntrustDetail(orderId, orderType, "DETAIL", 1, this);
    }


    public void onCancel() {
        // Request code 2 routes the reply to the cancel branch of onSuccess.
        NetRequests.removeOrder(orderId,"TRADECALCEL", 2, this);
    }


    @Override
    public void onSuccess(Object response, int requestCode) {
        // Hides the spinner started by onClick; for the detail request it runs even though no
        // spinner was started.
        hideLoadingDialog();
        switch (requestCode) {
            case 1:
                TradeOrderDetailInfo detailInfo = (TradeOrderDetailInfo) response;
                if (detailInfo.isSuccess()) {
                    // A successful reply with no fills leaves the list as it was and sets no empty
                    // view, so the empty text appears only after a failure or an error.
                    if (detailInfo.data.size() > 0) {
                        details.clear();
                        details.addAll(detailInfo.data);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    list.setEmptyView(tvEmpty);
                }
                break;
            case 2:
                BaseEntity baseEntity = (BaseEntity) response;
                if (baseEntity.isSuccess()) {
                    ToastUtils.showToast(getString(R.string.cancelSuccess));
                    // RESULT_OK tells the screen that started this one that the order was removed,
                    // before this screen closes.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    // An ACCOUNT_LOCK code opens the unlock dialog, with
                    // OrderDetailResponseListener taking its result. Other failures only show the
                    // message.
                    if (baseEntity.getResultCode().equals("ACCOUNT_LOCK")) {
                        new UnLockDialog(this, new OrderDetailResponseListener(this)).showDialog();
                    } else {
                        ToastUtils.showToast(baseEntity.getMsg());
                    }
                }
                break;
        }
    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        // Any network error, including one from the cancel request, switches the list to show the
        // empty text.
        hideLoadingDialog();
        list.setEmptyView(tvEmpty);
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));

    }

    @OnClick(R.id.btn_cancel)
    public void onClick() {
        // The spinner starts before the request, and onSuccess or onError hides it.
        startLoading();
        onCancel();
    }

    /**
     * Draws one row per entry in details, reusing recycled rows through the ViewHolder stored in
     * each row's tag.
     */
    public class DetailAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return details.size();
        }

        @Override
        public Object getItem(int i) {
            // Returns the position itself, not the fill at that position; callers wanting data
            // must index details directly.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if (convertView == null) {
                // Inflating with a null parent skips the list's layout parameters, so the row uses
                // the root's own defaults.
                convertView = LayoutInflater.from(context).inflate(R.layout.item_tradeorder_detail, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // The price line is filled only when salePrice is above zero, and it then shows
            // tradePrice. Otherwise it is blanked so a recycled row does not keep an old value.
            if (details.get(i).salePrice > 0.0) {
                viewHolder.tvPrice.setText(getString(R.string.commitPrice) + details.get(i).tradePrice);//成交价格
            } else {
                viewHolder.tvPrice.setText("");
            }
            viewHolder.tvTime.setText(AppUtils.getInstance().formatDate(details.get(i).createAt, "MM.dd HH:mm yyyy"));
            // Buy orders show the quantity filled, and other orders show the fill's total in USD,
            // rounded to at most four decimals.
            if (orderType==1){
                viewHolder.tvNum.setText("+ π *" +details.get(i).tradeAmount);
            }else{
                viewHolder.tvNum.setText("+" + AppUtils.getInstance().formatUpTo4DecimalsStr(details.get(i).tradeTotalPrice+"") + " USD");
            }


            return convertView;
        }

        /**
         * Holds one row's three views, bound once when the row is first inflated and reused while
         * the row is recycled.
         */
        class ViewHolder {
            @Bind(R.id.tv_time)
            TextView tvTime;
            @Bind(R.id.tv_num)
            TextView tvNum;
            @Bind(R.id.tv_price)
            TextView tvPrice;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
