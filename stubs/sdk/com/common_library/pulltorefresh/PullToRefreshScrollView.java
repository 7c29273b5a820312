// Stand-in for the common_library pull-to-refresh ScrollView (no jar served), over the platform ScrollView.
package com.common_library.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

public class PullToRefreshScrollView extends PullToRefreshBase<ScrollView> {

    public PullToRefreshScrollView(Context context) {
        super(context);
    }

    public PullToRefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ScrollView createRefreshableView(Context context, AttributeSet attrs) {
        ScrollView scrollView = new ScrollView(context, attrs);
        scrollView.setId(View.NO_ID);
        return scrollView;
    }

    @Override
    protected boolean isReadyForPullStart() {
        return isAtTop(getRefreshableView());
    }

    @Override
    protected boolean isReadyForPullEnd() {
        return isAtBottom(getRefreshableView());
    }

    static boolean isAtTop(ScrollView view) {
        return view.getScrollY() == 0;
    }

    static boolean isAtBottom(ScrollView view) {
        View child = view.getChildAt(0);
        return child == null || view.getScrollY() >= child.getHeight() - view.getHeight();
    }
}
