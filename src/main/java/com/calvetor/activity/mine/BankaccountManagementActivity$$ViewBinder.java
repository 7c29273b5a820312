/*
 * Attaches the account management screen's title bar, pull-to-refresh list and empty-state text to
 * the target's fields by id, casting each to its field type. No click handlers are wired here, and
 * unbind nulls the same three fields.
 */
package com.calvetor.activity.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.R;
import com.calvetor.view.TitleBar;

public class BankaccountManagementActivity$$ViewBinder<T extends BankaccountManagementActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
        target.titleBar = (TitleBar) finder.castView(view, R.id.titleBar, "field 'titleBar'");
        view = (View) finder.findRequiredView(source, R.id.accountListview, "field 'accountListview'");
        target.accountListview = (PullToRefreshListView) finder.castView(view, R.id.accountListview, "field 'accountListview'");
        view = (View) finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
        target.tvEmpty = (TextView) finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
    }

    @Override
    public void unbind(T target) {
        target.titleBar = null;
        target.accountListview = null;
        target.tvEmpty = null;
    }
}
