/*
 * Binds ArFinishFragment's pull-to-refresh grid and empty-state label by id, failing if either is
 * missing from the layout. On unbind it nulls both fields so the fragment holds no views.
 */
package com.calvetor.fragment.ar;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.common_library.pulltorefresh.PullToRefreshGridView;
import com.calvetor.R;

public class ArFinishFragment$$ViewBinder<T extends ArFinishFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.ptrExplore = (PullToRefreshGridView) finder.castView((View) finder.findRequiredView(source, R.id.ptrExplore, "field 'ptrExplore'"), R.id.ptrExplore, "field 'ptrExplore'");
        target.tvEmpty = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'"), R.id.tv_empty, "field 'tvEmpty'");
    }

    @Override
    public void unbind(T target) {
        target.ptrExplore = null;
        target.tvEmpty = null;
    }
}
