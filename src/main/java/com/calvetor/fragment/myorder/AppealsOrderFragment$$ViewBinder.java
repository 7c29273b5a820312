/*
 * Gives AppealsOrderFragment its two views via ButterKnife: bind looks up ptr_order and tv_empty
 * in the source, casts them and assigns ptrOrder and tvEmpty, and unbind sets both back to null.
 */
package com.calvetor.fragment.myorder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.R;

public class AppealsOrderFragment$$ViewBinder<T extends AppealsOrderFragment>
        implements ButterKnife.ViewBinder<T>
{

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object obj)
    {
        target.ptrOrder = (PullToRefreshListView)finder.castView((View)finder.findRequiredView(obj, R.id.ptr_order, "field 'ptrOrder'"), R.id.ptr_order, "field 'ptrOrder'");
        target.tvEmpty = (TextView)finder.castView((View)finder.findRequiredView(obj, R.id.tv_empty, "field 'tvEmpty'"), R.id.tv_empty, "field 'tvEmpty'");
    }

    @Override
    public void unbind(T t)
    {
        // Runs when onDestroyView calls ButterKnife.unbind, so the fragment drops its view
        // references along with the view.
        t.ptrOrder = null;
        t.tvEmpty = null;
    }
}
