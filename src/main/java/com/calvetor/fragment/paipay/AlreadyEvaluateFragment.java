/*
 * Shows a paged list of comment records requested with list code 2, in a pull-to-refresh list that
 * can be pulled at both ends. lazyLoad sends the first request, the two pull callbacks move the
 * page counter and call requestComments, and onSuccess or onError handles the answer. Records
 * collect in dataList, which the adapter draws and AlreadyEvaluateItemClickListener reads by row.
 * The page counter is the shared state: it moves before a request and moves back when that request
 * fails.
 */
package com.calvetor.fragment.paipay;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.common_library.pulltorefresh.PullToRefreshBase;
import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.R;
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

public class AlreadyEvaluateFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2, RequestCallback {

    @Bind(R.id.listView)
    PullToRefreshListView listView;
    @Bind(R.id.tv_no_data)
    TextView tvNoData;

    private EvaluateListDataAdapter adapter;

    /**
     * 1-based page of the latest request: a pull-up raises it, a pull-down sets it to 1, and a
     * failure lowers it again, but never below 1.
     */
    private int page = 1;
    private int pageSize = 10;

    /**
     * Package-visible so the click listener can fetch the tapped record; holds page 1 and then
     * each later page in the order they arrived.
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
        // BOTH allows pull-down and pull-up, which arrive here as onPullDownToRefresh and
        // onPullUpToRefresh because this fragment is the refresh listener.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnItemClickListener(new AlreadyEvaluateItemClickListener(this));

        // The adapter is created only here, and onSuccess uses it, so initViews has to run before
        // any response arrives.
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
        Logger.logObject("AlreadyEvaluateFragment----------netRequest----------");
        // The third argument selects the list; the sibling fragments send 1 and 3 with the same
        // page and size. The answer comes back through onSuccess or onError.
        NetRequests.queryMyCommentList(page, pageSize, 2, this);
    }

    @Override
    public void onSuccess(Object response, int requestCode) {
        // Both indicators are stopped first, so neither keeps running, whatever the response
        // holds.
        hideLoadingDialog();
        listView.onRefreshComplete();

        MyEvaluateInfo myEvaluateInfoBean = (MyEvaluateInfo) response;
        if (myEvaluateInfoBean.isSuccess()) {
            // Page 1 replaces the list and later pages append: a pull-down gives up to 10 fresh
            // rows, and a pull-up then adds page 2 after them.
            if (page == 1)
                this.dataList.clear();
            if (myEvaluateInfoBean.data != null) {
                this.dataList.addAll(myEvaluateInfoBean.data);
            }
            adapter.notifyDataSetChanged();
        } else if (myEvaluateInfoBean.isFailed()) {
            ToastUtils.showToast(myEvaluateInfoBean.getMsg());
            // A rejected page is taken back: if page 3 fails, the counter returns to 2 and the
            // next pull-up asks for 3 again.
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
        if(dataList.size()==0){
            listView.setEmptyView(tvNoData);
        }
        // Same step back as in onSuccess; at page 1 the counter stays where it is.
        if (page > 1) page--;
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
            // Joining orderType to an empty string turns it into text, whatever its type.
            holder.tvTradeType.setText("" + item.orderType);

            String amount = AppUtils.getInstance().formatFixed4Str(item.orderAmount);
            // The currency code "PAI" is shown as the π sign. Any other code is printed after the
            // amount and a space.
            if (item.currency.equals("PAI")){
                holder.tvMoney.setText(amount + " π");
            }else {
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
}
