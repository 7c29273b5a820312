/*
 * Shows tracking events for one order's shipment. onCreate binds views and reads the order id,
 * carrier name and tracking number from the launch intent, then requests the details with this
 * activity as callback. A successful reply with entries is appended to the list that the adapter
 * draws as a vertical timeline; failures and empty replies show the no-data text instead. A button
 * copies the shown tracking number to the clipboard.
 */
package com.calvetor.activity.shop.order;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.base.BaseListAdapter;
import com.calvetor.entitys.shop.LogisticsDetailsInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 物流详情页
 */
public class LogisticsDetailsActivity extends BaseActivity implements RequestCallback {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.tvLogisticsCompany)
    TextView tvLogisticsCompany;
    @Bind(R.id.tvLogisticsNumber)
    TextView tvLogisticsNumber;
    @Bind(R.id.listView)
    ListView listView;
    @Bind(R.id.tv_no_data)
    TextView tvNoData;

    /**
     * Read from the "id" extra; 0 when the extra is absent.
     */
    private long orderId;
    private String expressName;
    private String expressNumber;
    private EvaluateListAdapter adapter;
    /**
     * Filled only by onSuccess; bindItem reads its size to find the first and last rows.
     */
    private List<LogisticsDetailsInfo.DataBean.ExpressInfoListBean> expressInfos = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics_details);
        ButterKnife.bind(this);
        // initView must run first, because it reads orderId from the intent and loadLogistics
        // sends it.
        initView();
        loadLogistics();
    }

    private void initView() {
        // The text is set here, but the list only shows it once setEmptyView is called after a
        // reply.
        tvNoData.setText(R.string.noLogisticsInfo);
        titleBar.setOnBackListener(this);
        adapter = new EvaluateListAdapter(context, expressInfos);
        listView.setAdapter(adapter);
        orderId = getIntent().getLongExtra("id", 0);
        expressName = getIntent().getStringExtra("expressName");
        expressNumber = getIntent().getStringExtra("expressNumber");
        tvLogisticsCompany.setText(expressName);
        tvLogisticsNumber.setText(expressNumber);
    }

    // 物流查单
    private void loadLogistics() {
        startLoading();
        // The reply arrives in onSuccess or onError on this activity, and both close the loader
        // started above.
        NetRequests.getLogisticsDetails(orderId, 1, this);
    }

    @Override
    public void onSuccess(Object response, int statusCode) {
        hideLoadingDialog();
        LogisticsDetailsInfo info = (LogisticsDetailsInfo) response;
        if (info.isSuccess()) {
            // Null data, a null list and an empty list all end in the empty view. Only a non-empty
            // list is appended, and then the adapter is told to redraw.
            if (info.data == null || info.data.expressInfoList == null) {
                listView.setEmptyView(tvNoData);
            } else {
                if (info.data.expressInfoList.size() == 0) {
                    listView.setEmptyView(tvNoData);
                } else {
                    expressInfos.addAll(info.data.expressInfoList);
                    adapter.notifyDataSetChanged();
                }
            }
        } else {
            ToastUtils.showToast(info.getMsg());
            listView.setEmptyView(tvNoData);
        }
    }

    @Override
    public void onError(VolleyError error, int statusCode) {
        hideLoadingDialog();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
        listView.setEmptyView(tvNoData);
    }

    @OnClick(R.id.btnCopyNumber)
    public void onClick() {
        // Copies whatever the number text view holds, which is the tracking number taken from the
        // intent.
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(CLIPBOARD_SERVICE);
        // 将文本框内容放到系统剪贴板里。
        clipboardManager.setText(tvLogisticsNumber.getText().toString());
        ToastUtils.showToast(getString(R.string.copySuccess));
    }

    /**
     * Draws each tracking entry as a timeline row. getLayoutId gives the row layout, and
     * createViewHolder binds a holder to each row view.
     */
    class EvaluateListAdapter extends BaseListAdapter<LogisticsDetailsInfo.DataBean.ExpressInfoListBean, EvaluateListAdapter.ViewHolder> {

        public EvaluateListAdapter(Context context, List<LogisticsDetailsInfo.DataBean.ExpressInfoListBean> collection) {
            super(context);
            setItems(collection);
        }

        @Override
        public void bindViewHolder(final ViewHolder holder, View convertView, ViewGroup parent, int position) {

        }

        @Override
        public void bindItem(ViewHolder holder, int position, LogisticsDetailsInfo.DataBean.ExpressInfoListBean item) {
            // Position 0 is styled green and the others grey. Each branch sets both axes, both
            // text colours and the dot, so a row view bound again keeps nothing from an earlier
            // position. With three entries, row 0 hides vAxis1, row 1 shows both, and row 2 hides
            // vAxis2. With one entry, row 0 hides both, since position 0 is checked before the
            // last-row test.
            if (position == 0) {//第一条
                holder.vAxis1.setVisibility(View.INVISIBLE);
                if (expressInfos.size() == 1) {//只有一条
                    holder.vAxis2.setVisibility(View.INVISIBLE);
                } else {
                    holder.vAxis2.setVisibility(View.VISIBLE);
                }
                holder.tvTime.setTextColor(getResources().getColor(R.color.text_black_1a));
                holder.tvState.setTextColor(getResources().getColor(R.color.green));
                holder.ivState.setBackgroundResource(R.drawable.shape_oval_green_bg);
            } else if (position == expressInfos.size() - 1) {//最后一条
                holder.vAxis1.setVisibility(View.VISIBLE);
                holder.vAxis2.setVisibility(View.INVISIBLE);
                holder.tvTime.setTextColor(getResources().getColor(R.color.line_color_c9cc));
                holder.tvState.setTextColor(getResources().getColor(R.color.line_color_c9cc));
                holder.ivState.setBackgroundResource(R.drawable.shape_oval_c8c9cc_bg);
            } else {
                holder.vAxis1.setVisibility(View.VISIBLE);
                holder.vAxis2.setVisibility(View.VISIBLE);
                holder.tvTime.setTextColor(getResources().getColor(R.color.line_color_c9cc));
                holder.tvState.setTextColor(getResources().getColor(R.color.line_color_c9cc));
                holder.ivState.setBackgroundResource(R.drawable.shape_oval_c8c9cc_bg);
            }
            // Time and description text are set on every row, whichever branch ran.
            holder.tvTime.setText(item.ftime);
            holder.tvState.setText(item.context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_logistics_details;
        }

        @Override
        public ViewHolder createViewHolder(View convertView) {
            return new ViewHolder(convertView);
        }

        /**
         * Holds one row's views, bound by ButterKnife from the row view passed in.
         */
        class ViewHolder {

            @Bind(R.id.vAxis1)
            View vAxis1;
            @Bind(R.id.vAxis2)
            View vAxis2;
            @Bind(R.id.tvTime)
            TextView tvTime;
            @Bind(R.id.tvState)
            TextView tvState;
            @Bind(R.id.ivState)
            ImageView ivState;

            ViewHolder(View itemView) {
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
