/*
 * Test screen that binds a title bar, a pull-to-refresh scroll view and several child views, then
 * puts a TitleTouchListener on the scroll view's inner ScrollView.
 */
package com.calvetor.activity.friend;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.common_library.pulltorefresh.PullToRefreshScrollView;
import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.view.TitleBar;

public class TestActivity extends BaseActivity {

    @Bind(R.id.titleBar)
    TitleBar titleBar;

    @Bind(R.id.ll)
    LinearLayout ll;

    @Bind(R.id.pullScrollView)
    PullToRefreshScrollView pullScrollView;

    @Bind(R.id.ll_first)
    LinearLayout llFirst;
    @Bind(R.id.tv)
    TextView tv;

    ScrollView scrollView;
    final int[] screenLocation = new int[2];
    final int[] windowLocation = new int[2];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);

        ButterKnife.bind(this);

        // initViews reads fields that ButterKnife.bind has just filled, so it must follow the
        // bind.
        initViews();
        onCancel2();
    }

    private void initViews() {
        titleBar.setOnBackListener(this);
        // getRefreshableView returns the ScrollView wrapped by the pull-to-refresh view; the touch
        // listener goes on that inner view, not the wrapper.
        scrollView = pullScrollView.getRefreshableView();
        scrollView.setOnTouchListener(new TitleTouchListener(this));
    }

    private void onCancel2() {
    }
}
