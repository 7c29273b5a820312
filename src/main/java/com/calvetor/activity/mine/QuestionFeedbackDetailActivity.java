/*
 * Shows the message thread of one feedback entry, chosen by the "id" intent extra, in a
 * pull-to-refresh list rendered by FeedbackDetailAdapter. A detail reply refills the shared
 * feedbacks list and records the first entry's id as latestId. The solved button sends latestId to
 * the server with request code 2; the continue button opens the submission screen with the first
 * entry's id as parent. onSuccess tells replies apart by code alone: 2 is a solve reply, any other
 * code a detail reply. A pull, or an OK result from the submission screen, reloads the detail with
 * code 6.
 */
package com.calvetor.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.common_library.pulltorefresh.PullToRefreshBase;
import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.R;
import com.calvetor.activity.treasure.treasurehunt.TreasureComplainPhotoDetailActivity;
import com.calvetor.adapter.FeedbackDetailAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.base.BaseEntity;
import com.calvetor.entitys.FeedBackDetailInfo;
import com.calvetor.entitys.OrderRequest;
import com.calvetor.event.TurnEvent;
import com.calvetor.net.NetRequests;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.OnItemClickCallback;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.TitleBar;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于问题反馈
 */
public class QuestionFeedbackDetailActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener, RequestCallback, OnItemClickCallback {
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.listview)
    PullToRefreshListView listview;
    @Bind(R.id.btn_continue)
    Button btnContinue;
    @Bind(R.id.btn_solved)
    Button btnSolved;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * Backing list handed to FeedbackDetailAdapter at construction and refilled in place, so the
     * adapter keeps seeing the same list.
     */
    List<FeedBackDetailInfo.DataBean> feedbacks = new ArrayList<>();
    FeedbackDetailAdapter adapter;
    String feedbackId;
    OrderRequest request;
    //问题反馈的状态
    int status;
    //不为0时，返回时发送事件通知
    int backupFlag;
    //父反馈的id
    String parentId;
    //第一条反馈信息的id
    long latestId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questionfeedback_details);
        ButterKnife.bind(this);
        // Must come before initViews, because loadFeedbackDetail sends the request code set here.
        initRequest();
        startLoading();
        initViews();
    }

    public void initViews() {
        status = getIntent().getIntExtra("status", 0);
        backupFlag = getIntent().getIntExtra("backup1", 0);
        feedbackId = getIntent().getStringExtra("id");

        // Status 3 hides both buttons and the bottom bar; any other status only makes continue
        // visible, leaving the solved button and bottom bar as the layout declares them.
        if (status == 3) {
            btnContinue.setVisibility(View.GONE);
            btnSolved.setVisibility(View.GONE);
            llBottom.setVisibility(View.GONE);
        } else {
            btnContinue.setVisibility(View.VISIBLE);
        }
        adapter = new FeedbackDetailAdapter(context, this, feedbacks, this);
        listview.setAdapter(adapter);
        titleBar.setOnBackListener(this);
        listview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        listview.setOnRefreshListener(this);

        loadFeedbackDetail();
    }

    @Override
    public void onTitleBarLeftClick(TitleBar titleBar) {
        super.onTitleBarLeftClick(titleBar);
        // Only a nonzero "backup1" extra makes the back action post a TurnEvent before closing.
        if (backupFlag!=0) {
            EventBus.getDefault().post(new TurnEvent(68));
        }
        finish();
    }

    private void initRequest() {
        request = new OrderRequest();
        request.setRequestCode(5);
    }

    public void loadFeedbackDetail() {
        // The code sent here, 5 or 6, comes back in onSuccess, where it matters only that it
        // differs from 2.
        NetRequests.getFeedbackDetail(feedbackId, "FEEDBACK_GETONE", request.getRequestCode(), this);
    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        request.setRequestCode(6);
        loadFeedbackDetail();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, int id) {// 传递查看大图的图片地址
        Intent intent = new Intent(context, TreasureComplainPhotoDetailActivity.class);
        // id, not position, picks the feedback entry, while position is passed on unchanged as
        // currentPos. An imageUrl of "a,b" yields two URLs; a null or empty imageUrl yields an
        // empty list.
        FeedBackDetailInfo.DataBean dataOne = feedbacks.get(id);
        List<String> data = new ArrayList<>();
        if (!TextUtils.isEmpty(dataOne.imageUrl)) {
            String[] strings = dataOne.imageUrl.split(",");
            if (strings != null && strings.length > 0)
                for (String s : strings) {
                    data.add(s);
                }
        }
        intent.putStringArrayListExtra("imageUrls", (ArrayList<String>) data);
        intent.putExtra("paiComplain", 1);
        intent.putExtra("currentPos", position);
        startActivity(intent);

    }

    @OnClick({R.id.btn_solved, R.id.btn_continue})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btn_solved:
                startLoading();
                requestSolveFeedback();
                break;
            case R.id.btn_continue:
                // With no entries loaded there is no parent id to send, so the click does nothing.
                if (feedbacks.isEmpty()) {
                    break;
                }
                Intent intent = new Intent(context, CommitQuestionActivity.class);
                parentId = "" + feedbacks.get(0).id;
                intent.putExtra("parentId", parentId);
                startActivityForResult(intent, 1);
                break;
        }
    }


    public void requestSolveFeedback() {
        // latestId stays 0 until a detail reply has succeeded, so a solve tap before then sends 0.
        NetRequests.solveFeedback(latestId, 2, this);
    }

    @Override
    public void onSuccess(Object data, int requestCode) {
        hideLoadingDialog();
        listview.onRefreshComplete();
        // Code 2 comes only from requestSolveFeedback, since detail requests use 5 or 6.
        if (requestCode == 2) {
            BaseEntity be = (BaseEntity) data;
            if (be.isSuccess()) {
                //解决反馈
                setResult(RESULT_OK);
                EventBus.getDefault().post(new TurnEvent(67));
                EventBus.getDefault().post(new TurnEvent(66));
                finish();
            } else {
                ToastUtils.showToast(be.getMsg());
            }
        } else {
            FeedBackDetailInfo fb = (FeedBackDetailInfo) data;
            if (fb.isSuccess()) {
                //反馈详情
                latestId = fb.data.get(0).id;
                this.feedbacks.clear();
                this.feedbacks.addAll(fb.data);
                adapter.notifyDataSetChanged();
            } else {
                ToastUtils.showToast(fb.getMsg());
            }
        }
    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        hideLoadingDialog();
        listview.onRefreshComplete();
        ToastUtils.showToast(error.getMessage());

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK, including from the submission screen started with code 1, reloads the
        // detail the way a pull would.
        if (resultCode == RESULT_OK) {
            onRefresh(listview);
        }
    }
}
