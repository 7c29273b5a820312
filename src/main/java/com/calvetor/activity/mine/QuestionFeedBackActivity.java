/*
 * Shows the current user's submitted feedback entries in a pull-to-refresh list and opens the
 * submission screen on request. onCreate binds views, sets the request code, wires the list and
 * its pull labels, then requests the list. The network callback refills the shared feedbacks list
 * that Myadapter renders, and stores it in dataStore under the user's address plus
 * "FEEDBACK_LIST". On a server failure or network error, showCachedList restores the last stored
 * list instead. A pull, or an OK result from the submission screen, repeats the request with code
 * 6, which onSuccess handles exactly like the first-load code 5.
 */
package com.calvetor.activity.mine;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.common_library.pulltorefresh.LoadingLayout;
import com.common_library.pulltorefresh.PullToRefreshBase;
import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.FeedbackListInfo;
import com.calvetor.entitys.OrderRequest;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.ToastUtils;
import com.calvetor.utils.UserCache;
import com.calvetor.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于问题反馈
 */
public class QuestionFeedBackActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener, RequestCallback {
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.listview)
    PullToRefreshListView listview;
    @Bind(R.id.btn_commit)
    Button btnCommit;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    /**
     * Backing list read by Myadapter on every getCount and getView; it is cleared and refilled in
     * place, so the adapter never needs a new list reference.
     */
    List<FeedbackListInfo.DataBean> feedbacks = new ArrayList<>();
    Myadapter adapter;
    /**
     * Carries only the request code sent with each list request: 5 for the first load, 6 once any
     * refresh has happened.
     */
    OrderRequest request;

    /**
     * Created during field initialization, before onCreate. It is attached to the list in
     * initList.
     */
    AdapterView.OnItemClickListener itemClickListener = new QuestionFeedbackItemClickListener(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questionfeedback);
        ButterKnife.bind(this);
        // Must run before requestFeedbackList, which reads the request code set here.
        initRequest();
        initList();

        initPullLabels();
        startLoading();
        requestFeedbackList();
    }

    /**
     * 初始化请求参数
     */
    private void initRequest() {
        request = new OrderRequest();
        request.setRequestCode(5);
    }

    /**
     * Requests page 1 of the feedback list for the cached user address; the result arrives in
     * onSuccess or onError with the code passed here.
     */
    public void requestFeedbackList() {
        NetRequests.getFeedbackList(UserCache.getAddress(), 1, "FEEDBACK_LIST", request.getRequestCode(), this);
    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        // Switches the code to 6 for this and every later request, since nothing sets it back to
        // 5.
        request.setRequestCode(6);
        requestFeedbackList();
    }

    public void initList() {
        adapter = new Myadapter();
        listview.setAdapter(adapter);
        titleBar.setOnBackListener(this);
        listview.setOnItemClickListener(itemClickListener);
        listview.setOnRefreshListener(this);

    }

    private void initPullLabels() {

        Resources resources = context.getResources();
        /**
         * 设置下拉刷新相关提示
         */

        listview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        String pullLabel = resources.getString(R.string.refreshing);
        String refreshingLabel = resources.getString(R.string.pull_to_refresh);
        String releaseLabel = resources.getString(R.string.release_to_refresh);

        // getLoadingLayoutProxy(true, false) addresses only the header layouts; the (false, true)
        // call below addresses only the footer layouts.
        LoadingLayout headerloadingLayoutLabels = listview
                .getLoadingLayoutProxy(true, false);
        headerloadingLayoutLabels.setRefreshingLabel(pullLabel);
        headerloadingLayoutLabels.setPullLabel(refreshingLabel);
        headerloadingLayoutLabels.setReleaseLabel(releaseLabel);

        /**
         * 设置上拉加载相关提示
         *
         */
          {

            String pull2Label = resources.getString(R.string.loading);
            String refreshing2Label = resources.getString(R.string.up_load_more);
            String release2Label = resources.getString(R.string.release_load);
            LoadingLayout footerloadingLayoutLabels = listview
                    .getLoadingLayoutProxy(false, true);
            footerloadingLayoutLabels.setRefreshingLabel(pull2Label);
            footerloadingLayoutLabels.setPullLabel(refreshing2Label);
            footerloadingLayoutLabels.setReleaseLabel(release2Label);

        }
        listview.setOnRefreshListener(this);

    }

    @Override
    public void onTitleBarLeftClick(TitleBar titleBar) {
        super.onTitleBarLeftClick(titleBar);
        finish();
    }

    public void showCachedList() {
        // Reads the list stored by onSuccess under the user's address plus "FEEDBACK_LIST"; when
        // nothing is stored yet, the current list stays as is and the empty view is attached.
        Object cached = dataStore.get(UserCache.getAddress() + "FEEDBACK_LIST");
        if (cached != null) {
            // The cast is unchecked; it holds because onSuccess stores a List of DataBean under
            // this key.
            List<FeedbackListInfo.DataBean> datas = (List<FeedbackListInfo.DataBean>) cached;
            this.feedbacks.clear();
            this.feedbacks.addAll(datas);
            adapter.notifyDataSetChanged();
        } else {
            listview.setEmptyView(tvEmpty);
        }
    }

    @Override
    public void onSuccess(Object data, int requestCode) {
        // Both the loading indicator and the pull header are reset first, so neither stays visible
        // whatever the outcome.
        hideLoadingDialog();
        listview.onRefreshComplete();
        switch (requestCode) {
            case 5:
            case 6:
                FeedbackListInfo fb = (FeedbackListInfo) data;
                if (fb.isSuccess()) {
                    // A null or empty result empties the list and its cache and sets the empty
                    // view.
                    if (fb.data != null && fb.data.size() > 0) {
                        this.feedbacks.clear();
                        this.feedbacks.addAll(fb.data);
                        adapter.notifyDataSetChanged();
                        // Successful results are cached, keyed by address, for showCachedList to read.
                        dataStore.put(UserCache.getAddress() + "FEEDBACK_LIST", this.feedbacks);
                    } else {
                        this.feedbacks.clear();
                        adapter.notifyDataSetChanged();
                        dataStore.put(UserCache.getAddress() + "FEEDBACK_LIST", this.feedbacks);
                        listview.setEmptyView(tvEmpty);
                    }
                } else {
                    // A server-side failure falls back to the stored list, then toasts the
                    // server's message.
                    showCachedList();
                    ToastUtils.showToast(fb.getMsg());
                }
                break;
            default:
                break;

        }

    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        hideLoadingDialog();
        listview.onRefreshComplete();
        // Network errors also fall back to the stored list, so a failed refresh keeps showing the
        // last successful result if one was stored.
        showCachedList();
        ToastUtils.showToast(error.getMessage());

    }

    @OnClick(R.id.btn_commit)
    public void onClick() {
        Intent intent=new Intent(context,CommitQuestionActivity.class);
        // onActivityResult does not check this request code 2; any RESULT_OK return triggers a
        // refresh.
        startActivityForResult(intent,2);
    }

    /**
     * Renders one row per entry in feedbacks, recycling row views through the ViewHolder kept in
     * each view's tag.
     */
    public class Myadapter extends BaseAdapter {
        @Override
        public int getCount() {
            return feedbacks.size();
        }

        @Override
        public Object getItem(int position) {
            // Yields the position boxed as an Integer, not the DataBean, so a caller needing the
            // entry must index feedbacks itself.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_questionfeedback, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.tvQuestion.setText(feedbacks.get(position).content);
            holder.tvTime.setText(AppUtils.getInstance().formatDate(feedbacks.get(position).createAt,"yyyy.MM.dd HH:mm"));
            // Status 1 uses grey; 2 and 3 share the yellow color and differ only in text; any
            // other value sets neither text nor color here.
            if (feedbacks.get(position).status == 1) {
                holder.tvState.setText(getString(R.string.tobesolved));
                holder.tvState.setTextColor(getResources().getColor(R.color.grey_90));
            } else if (feedbacks.get(position).status == 2) {
                holder.tvState.setText(getString(R.string.handling));
                holder.tvState.setTextColor(getResources().getColor(R.color.yellow_14));
            } else if (feedbacks.get(position).status == 3) {
                holder.tvState.setText(getString(R.string.solved));
                holder.tvState.setTextColor(getResources().getColor(R.color.yellow_14));
            }

            return convertView;
        }

        class ViewHolder {
            @Bind(R.id.tv_question)
            TextView tvQuestion;
            @Bind(R.id.tv_time)
            TextView tvTime;
            @Bind(R.id.tv_state)
            TextView tvState;

            /**
             * Binding runs once per inflated row; recycled rows reuse the holder found through the
             * view tag.
             */
            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==RESULT_OK){
            // Reuses the pull-refresh path, so the request code becomes 6 and, on success, both
            // the list and its stored copy are replaced.
            onRefresh(listview);
        }
    }
}
