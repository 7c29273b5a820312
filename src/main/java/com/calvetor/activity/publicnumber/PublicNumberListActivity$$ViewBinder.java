/*
 * Binds the list activity's list view, empty-state text and title bar by id, and sets them back to
 * null on unbind. findRequiredView and castView throw, naming the field, if a view is missing or
 * of another type.
 */
package com.calvetor.activity.publicnumber;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.R;
import com.calvetor.view.TitleBar;

public class PublicNumberListActivity$$ViewBinder<T extends PublicNumberListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.listview = (PullToRefreshListView) finder.castView((View) finder.findRequiredView(source, R.id.listview, "field 'listview'"), R.id.listview, "field 'listview'");
        target.tvEmpty = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'"), R.id.tv_empty, "field 'tvEmpty'");
        target.titleBar = (TitleBar) finder.castView((View) finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'"), R.id.titleBar, "field 'titleBar'");
    }

    @Override
    public void unbind(T target) {
        target.listview = null;
        target.tvEmpty = null;
        target.titleBar = null;
    }
}
