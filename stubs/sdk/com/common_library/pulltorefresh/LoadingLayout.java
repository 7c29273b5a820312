// Stand-in for the common_library pull-to-refresh header/footer (no jar served): a label line and a last-updated line.
package com.common_library.pulltorefresh;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class LoadingLayout extends LinearLayout implements ILoadingLayout {

    private final TextView label;
    private final TextView lastUpdated;
    private CharSequence pullLabel = "Pull to refresh";
    private CharSequence releaseLabel = "Release to refresh";
    private CharSequence refreshingLabel = "Loading...";

    public LoadingLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        label = new TextView(context);
        lastUpdated = new TextView(context);
        lastUpdated.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        lastUpdated.setVisibility(View.GONE);
        addView(label);
        addView(lastUpdated);
        reset();
    }

    /** How far the user pulls before a release refreshes. */
    int getReleaseDistance() {
        return (int) (getResources().getDisplayMetrics().density * 48);
    }

    void reset() {
        label.setText(pullLabel);
    }

    void pulled(boolean farEnough) {
        label.setText(farEnough ? releaseLabel : pullLabel);
    }

    void refreshing() {
        label.setText(refreshingLabel);
    }

    @Override
    public void setLastUpdatedLabel(CharSequence text) {
        lastUpdated.setText(text);
        lastUpdated.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setPullLabel(CharSequence text) {
        pullLabel = text;
        reset();
    }

    @Override
    public void setRefreshingLabel(CharSequence text) {
        refreshingLabel = text;
    }

    @Override
    public void setReleaseLabel(CharSequence text) {
        releaseLabel = text;
    }
}
