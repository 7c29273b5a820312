/*
 * Shows a pull-to-refresh list backed by a QuestionDetailAdapter and offers one button that opens
 * SubmitFeedBackActivity. onCreate binds the views before initView, which sets the back listener
 * and attaches the adapter. A tap on the title bar's left side closes the screen.
 */
package com.calvetor.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.R;
import com.calvetor.adapter.QuestionDetailAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.view.TitleBar;

/**
 * Describe:问题回复详情
 */
public class QuestionDetailActivity extends BaseActivity {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.listview)
    PullToRefreshListView listview;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    @Bind(R.id.btn_again)
    Button btnAgain;
    @Bind(R.id.btn_solved)
    Button btnSolved;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * Created in initView with the activity's context; no data is loaded into it here.
     */
    QuestionDetailAdapter questionAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_detail);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        titleBar.setOnBackListener(this);
        questionAdapter = new QuestionDetailAdapter(context);
        listview.setAdapter(questionAdapter);
    }

    @Override
    public void onTitleBarLeftClick(TitleBar titleBar) {
        super.onTitleBarLeftClick(titleBar);
        finish();
    }


    /**
     * Bound only to btnAgain; it starts SubmitFeedBackActivity without waiting for a result.
     */
    @OnClick(R.id.btn_again)
    public void onClick() {
        startActivity(new Intent(context, SubmitFeedBackActivity.class));
    }
}
