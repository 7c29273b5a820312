/*
 * Connects TreasureMoreDetailActivity's title bar, pull-to-refresh list and empty-state text to
 * their layout views, and nulls those fields on unbind. The activity's ButterKnife.bind(this) in
 * onCreate runs bind, so the fields are usable only after that call.
 */
package com.calvetor.activity.treasure.treasurehunt;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.R;
import com.calvetor.view.TitleBar;

public class TreasureMoreDetailActivity$$ViewBinder<T extends TreasureMoreDetailActivity> implements ButterKnife.ViewBinder<T>
{
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source)
    {
        View        view;
        // A missing id or a view of the wrong type makes findRequiredView or castView throw with
        // the quoted field name, so a layout change fails at bind time.
        view = (View)finder.findRequiredView(source, R.id.titleBar, "field \'titleBar\'");
        target.titleBar = (TitleBar)finder.castView(view, R.id.titleBar, "field \'titleBar\'");
        view = (View)finder.findRequiredView(source, R.id.listview, "field \'listview\'");
        target.listview = (PullToRefreshListView)finder.castView(view, R.id.listview, "field \'listview\'");
        view = (View)finder.findRequiredView(source, R.id.tv_empty, "field \'tvEmpty\'");
        target.tvEmpty = (TextView)finder.castView(view, R.id.tv_empty, "field \'tvEmpty\'");
    }

    @Override
    public void unbind(T target)
    {
        target.titleBar = null;
        target.listview = null;
        target.tvEmpty = null;
    }
}
