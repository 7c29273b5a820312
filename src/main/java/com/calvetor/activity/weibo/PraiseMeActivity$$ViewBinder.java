/*
 * Binds PraiseMeActivity's title bar, pull-to-refresh list and empty-state text by id, and nulls
 * the same three fields on unbind.
 */
package com.calvetor.activity.weibo;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.R;
import com.calvetor.view.TitleBar;

public class PraiseMeActivity$$ViewBinder<T extends PraiseMeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
        target.titleBar = (TitleBar) finder.castView(view, R.id.titleBar, "field 'titleBar'");
        // The list field is bound from the ptr_callMe id, so the layout must define that id; a
        // missing view or one of another type makes bind fail.
        view = (View) finder.findRequiredView(source, R.id.ptr_callMe, "field 'ptrPraiseMe'");
        target.ptrPraiseMe = (PullToRefreshListView) finder.castView(view, R.id.ptr_callMe, "field 'ptrPraiseMe'");
        view = (View) finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
        target.tvEmpty = (TextView) finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
    }

    @Override
    public void unbind(T target) {
        target.titleBar = null;
        target.ptrPraiseMe = null;
        target.tvEmpty = null;
    }
}
