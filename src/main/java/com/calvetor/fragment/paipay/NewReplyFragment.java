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

/**
 * Shows a paged list of comment records requested with list code 3, in a pull-to-refresh list that
 * can be pulled at both ends. lazyLoad sends the first request, the pull callbacks set the page
 * and call requestComments, and onSuccess or onError handles the answer. Records gather in
 * dataList, which the adapter draws and NewReplyItemClickListener reads by row. The page counter
 * moves before each request and moves back when that request fails.
 */
public class NewReplyFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2, RequestCallback {

    @Bind(R.id.listView)
    PullToRefreshListView listView;
    @Bind(R.id.tv_no_data)
    TextView tvNoData;

    private EvaluateListDataAdapter adapter;

    /**
     * 1-based page of the latest request: a pull-down sets it to 1, a pull-up raises it, and a
     * failure lowers it, never below 1.
     */
    private int page = 1;
    private int pageSize = 10;

    /**
     * Package-visible so the click listener can read the tapped record; pages are appended in the
     * order their answers arrive.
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
        // BOTH allows pull-down and pull-up; with this fragment as listener they reach the two
        // pull callbacks below.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnItemClickListener(new NewReplyItemClickListener(this));

        // The adapter exists only after this runs, and onSuccess calls it, so views must be set up
        // before the first answer comes back.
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
        // List code 3 tells this list apart from the siblings, which send 1 and 2 with the same
        // page and size.
        NetRequests.queryMyCommentList(page, pageSize, 3, this);
    }

    @Override
    public void onSuccess(Object response, int requestCode) {
        // Both indicators are stopped before the response is read, so a rejected answer still ends
        // them.
        hideLoadingDialog();
        listView.onRefreshComplete();
        MyEvaluateInfo myEvaluateInfoBean = (MyEvaluateInfo) response;
        if (myEvaluateInfoBean.isSuccess()) {
            // Page 1 starts over and later pages append: after a pull-down shows up to 10 rows, a
            // pull-up adds page 2 after them.
            if (page == 1)
                this.dataList.clear();
            if (myEvaluateInfoBean.data != null) {
                this.dataList.addAll(myEvaluateInfoBean.data);
            }
            adapter.notifyDataSetChanged();
        } else if (myEvaluateInfoBean.isFailed()) {
            ToastUtils.showToast(myEvaluateInfoBean.getMsg());
            // Taking back a rejected page means that if page 2 fails, the counter returns to 1 and
            // the next pull-up retries page 2.
            if (page > 1) page--;
        }
        // The empty view is attached only while the list has no rows to show.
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
        // A network error undoes the pull-up step the same way, leaving page 1 unchanged.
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
            // Logs each record every time fillItem fills a row with it.
            Logger.logObject("item="+item);
            holder.tvTitle.setText(item.realname);
            // Joining to an empty string turns orderType into text, whatever its type.
            holder.tvTradeType.setText(item.orderType + "");
            String amount = AppUtils.getInstance().formatFixed4Str(item.orderAmount);
            // "PAI" amounts end with the π sign; any other currency code follows the amount after
            // a space.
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
}
