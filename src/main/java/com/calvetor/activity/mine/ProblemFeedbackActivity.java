/*
 * Hosts a two-page feedback screen: a strip of two SwitchTitleView tabs above a pager fed by
 * ProblemFeedbackFragmentList, plus a commit button that opens CommitQuestionActivity. switchTab
 * is the one place that keeps the tab highlight, the pager page, the commit button's visibility
 * and the pager's layout in agreement. Tab taps and a RESULT_OK activity result both go through
 * it. initView uses the bound views, so it must run after binding.
 */
package com.calvetor.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.R;
import com.calvetor.adapter.FragmentListPagerAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.view.NoScrollViewPager;
import com.calvetor.view.SwitchTitleView;
import com.calvetor.view.TitleBar;

/**
 * Describe: 遇到问题
 */
public class ProblemFeedbackActivity extends BaseActivity {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.stv_unSolved)
    SwitchTitleView stvUnSolved;
    @Bind(R.id.stv_solved)
    SwitchTitleView stvSolved;
    @Bind(R.id.ll_top)
    LinearLayout llTop;
    @Bind(R.id.viewPager)
    NoScrollViewPager viewPager;
    @Bind(R.id.btn_commit)
    Button btnCommit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_problem_feedback);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        titleBar.setOnBackListener(this);
        // The fragment list is built with this activity and handed, together with the support
        // fragment manager, to the pager adapter; switchTab later selects page 0 or 1 of it.
        ProblemFeedbackFragmentList fragmentList = new ProblemFeedbackFragmentList(this);
        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(adapter);
        // Calling switchTab(0) here applies the tab-0 state to every view it touches before the
        // user sees the screen.
        switchTab(0);
    }

    @Override
    public void onTitleBarLeftClick(TitleBar titleBar) {
        super.onTitleBarLeftClick(titleBar);
        finish();
    }

    /**
     * Only the commit button maps to this no-argument overload; the tab taps use onClick(View).
     */
    @OnClick(R.id.btn_commit)
    public void onClick() {
        startActivity(new Intent(context, CommitQuestionActivity.class));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK moves to tab 1; any other result code, including a cancel, leaves the
        // current tab as it is.
        if (resultCode==RESULT_OK){
            switchTab(1);
        }
    }

    @OnClick({R.id.stv_unSolved, R.id.stv_solved})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.stv_unSolved:
                switchTab(0);
                break;
            case R.id.stv_solved:
                switchTab(1);
                break;
        }
    }

    /**
     * Tab 0 shows the commit button and places the pager between the top strip and that button,
     * while tab 1 hides the button and places the pager only below the strip. Any other number
     * changes nothing. Fresh LayoutParams replace the pager's old ones each time, so rules from
     * the previous tab do not carry over.
     */
    private void switchTab(int num) {
        RelativeLayout.LayoutParams params;
        switch (num) {
            case 0:
                btnCommit.setVisibility(View.VISIBLE);
                params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.ABOVE, R.id.btn_commit);
                params.addRule(RelativeLayout.BELOW, R.id.ll_top);
                viewPager.setLayoutParams(params);
                stvUnSolved.setChooseStatue(true);
                stvSolved.setChooseStatue(false);
                viewPager.setCurrentItem(0);
                break;
            case 1:
                params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.BELOW, R.id.ll_top);
                viewPager.setLayoutParams(params);
                btnCommit.setVisibility(View.GONE);
                stvUnSolved.setChooseStatue(false);
                stvSolved.setChooseStatue(true);
                viewPager.setCurrentItem(1);
                break;
        }
    }
}
