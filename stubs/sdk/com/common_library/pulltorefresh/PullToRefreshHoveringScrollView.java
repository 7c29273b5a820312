// Stand-in for common_library's pull-to-refresh HoveringScrollView (no jar served).
package com.common_library.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PullToRefreshHoveringScrollView extends PullToRefreshBase<HoveringScrollView> {

    public PullToRefreshHoveringScrollView(Context context) {
        super(context);
    }

    public PullToRefreshHoveringScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected HoveringScrollView createRefreshableView(Context context, AttributeSet attrs) {
        HoveringScrollView scrollView = new HoveringScrollView(context, attrs);
        scrollView.setId(View.NO_ID);
        return scrollView;
    }

    @Override
    protected boolean isReadyForPullStart() {
        return PullToRefreshScrollView.isAtTop(getRefreshableView());
    }

    @Override
    protected boolean isReadyForPullEnd() {
        return PullToRefreshScrollView.isAtBottom(getRefreshableView());
    }
}
