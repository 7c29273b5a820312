package com.calvetor.fragment.paipay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.common_library.pulltorefresh.PullToRefreshBase;
import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.R;
import com.calvetor.activity.pai_pay.MyEvaluateActivity;
import com.calvetor.base.BaseFragment;
import com.calvetor.base.BaseListAdapter;
import com.calvetor.entitys.MyEvaluateInfo;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.Logger;
import com.calvetor.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a paged list of comment records requested with list code 1, in a pull-to-refresh list that
 * can be pulled at both ends. lazyLoad sends the first request, the pull callbacks set the page
 * and call requestComments, and onSuccess or onError handles the answer in dataList. A tap opens
 * EvaluateOrderActivity for a result. When that result is RESULT_OK, this list and the host
 * MyEvaluateActivity's alreadyFragment list both reload.
 */
public class WaitEvaluateFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2, RequestCallback {

    @Bind(R.id.listView)
    PullToRefreshListView listView;
    @Bind(R.id.tv_no_data)
    TextView tvNoData;

    private EvaluateListDataAdapter adapter;

    /**
     * 1-based page of the latest request: a pull-down or an OK result sets it to 1, a pull-up
     * raises it, and a failure lowers it, never below 1.
     */
    private int page = 1;
    private int pageSize = 10;

    /**
     * Package-visible so WaitEvaluateItemClickListener can read the tapped record; holds page 1
     * followed by each later page in the order of arrival.
     */
    List<MyEvaluateInfo.DataBean> dataList = new ArrayList<MyEvaluateInfo.DataBean>();


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wait_evaluate;
    }

    @Override
    protected void initViews(View view) {
        initListView();
    }

    private void initListView() {
        listView.setOnRefreshListener(this);
        // BOTH allows pulling at both ends; this fragment receives both pulls as the refresh
        // listener.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnItemClickListener(new WaitEvaluateItemClickListener(this));

        // The adapter is made only here and onSuccess calls it, so views must be set up before any
        // answer returns.
        adapter = new EvaluateListDataAdapter(getActivity(), dataList);
        listView.setAdapter(adapter);
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        startLoading();
        requestComments();
    }

    public void requestComments() {
        Logger.logObject("WaitEvaluateFragment----------netRequest----------");
        // List code 1 tells this list apart from the siblings' 2 and 3; page and size are sent as
        // they stand.
        NetRequests.queryMyCommentList(page, pageSize, 1, this);
    }

    @Override
    public void onSuccess(Object response, int requestCode) {
        // Both indicators end first, whatever the answer holds.
        hideLoadingDialog();
        listView.onRefreshComplete();
        MyEvaluateInfo myEvaluateInfoBean = (MyEvaluateInfo) response;
        if (myEvaluateInfoBean.isSuccess()) {
            // Page 1 replaces the rows and later pages append: a reload shows up to 10 rows, and a
            // pull-up adds page 2 after them.
            if (page == 1)
                this.dataList.clear();
            if (myEvaluateInfoBean.data != null) {
                this.dataList.addAll(myEvaluateInfoBean.data);
            }
            adapter.notifyDataSetChanged();
        } else if (myEvaluateInfoBean.isFailed()) {
            ToastUtils.showToast(myEvaluateInfoBean.getMsg());
            // A rejected page is taken back: if page 2 fails, the counter returns to 1 and the
            // next pull-up asks for 2 again.
            if (page > 1) page--;
        }
        if (dataList.size() == 0) {
            listView.setEmptyView(tvNoData);
        }
    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        hideLoadingDialog();
        listView.onRefreshComplete();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
        if (dataList.size() == 0) {
            listView.setEmptyView(tvNoData);
        }
        // A network error undoes the pull-up the same way; page 1 stays at 1.
        if (page > 1)
            page--;
    }

    // pulled down: reload from the first page
    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        page = 1;
        requestComments();
    }

    // pulled up: load the next page
    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        page++;
        requestComments();
    }

    class EvaluateListDataAdapter extends BaseListAdapter<MyEvaluateInfo.DataBean, EvaluateListDataAdapter.ViewHolder> {

        public EvaluateListDataAdapter(Context context, List<MyEvaluateInfo.DataBean> items) {
            super(context);
            setItems(items);
        }

        @Override
        public ViewHolder newViewHolder(View view) {
            return new ViewHolder(view);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_my_evaluate;
        }

        @Override
        public void fillItem(ViewHolder holder, int position, MyEvaluateInfo.DataBean item) {
            holder.tvTitle.setText(item.realname);
            // Joining to an empty string turns orderType into text, whatever its type.
            holder.tvTradeType.setText(item.orderType + "");

            String amount = AppUtils.getInstance().formatFixed4Str(item.orderAmount);
            // "PAI" is shown as the π sign; any other currency code follows the amount after a
            // space.
            if (item.currency.equals("PAI")) {
                holder.tvMoney.setText(amount + " π");
            } else {
                holder.tvMoney.setText(amount + " " + item.currency);
            }
            String time = AppUtils.getInstance().formatDate(item.payDate, "yyyy.MM.dd HH:mm");
            holder.tvTime.setText(time);
        }

        @Override
        public void fillItemView(ViewHolder holder, View item, ViewGroup parent, int position) {

        }

        class ViewHolder {
            @Bind(R.id.tvTitle)
            TextView tvTitle;
            @Bind(R.id.tvTime)
            TextView tvTime;
            @Bind(R.id.tvTradeType)
            TextView tvTradeType;
            @Bind(R.id.tvMoney)
            TextView tvMoney;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code is not checked, so any child activity returning RESULT_OK triggers the
        // reload.
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK reloads. Both lists reload from page one.
        if (resultCode == Activity.RESULT_OK) {
            //跳转刷新
            page = 1;
            requestComments();
            // The host must be MyEvaluateActivity, or this cast throws ClassCastException.
            MyEvaluateActivity myEvaluateActivity = (MyEvaluateActivity) getActivity();
            // Passing null works because onPullDownToRefresh never reads its argument; it sets the
            // other list to page 1 and requests it again.
            myEvaluateActivity.alreadyFragment.onPullDownToRefresh(null);
        }
    }

}
