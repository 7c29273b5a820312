/*
 * Connects AppealsOrderFinishFragment to its layout through ButterKnife: bind finds ptr_order and
 * tv_empty in the given source, casts them and stores them in ptrOrder and tvEmpty, and unbind
 * clears both fields again.
 */
package com.calvetor.fragment.myorder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.R;

public class AppealsOrderFinishFragment$$ViewBinder<T extends AppealsOrderFinishFragment>
        implements ButterKnife.ViewBinder<T>
{

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object obj)
    {
        // findRequiredView fails with the quoted field name in its message if the id is absent
        // from the source.
        target.ptrOrder = (PullToRefreshListView)finder.castView((View)finder.findRequiredView(obj, R.id.ptr_order, "field 'ptrOrder'"), R.id.ptr_order, "field 'ptrOrder'");
        target.tvEmpty = (TextView)finder.castView((View)finder.findRequiredView(obj, R.id.tv_empty, "field 'tvEmpty'"), R.id.tv_empty, "field 'tvEmpty'");
    }

    @Override
    public void unbind(T t)
    {
        t.ptrOrder = null;
        t.tvEmpty = null;
    }
}
