package com.calvetor.fragment.paipay;

import android.view.View;

import com.calvetor.R;

/**
 * Binds WaitEvaluateFragment's listView and tvNoData to the views with those ids in source, and
 * nulls both in unbind. A missing or wrongly typed view makes the finder fail with the field named
 * in its message.
 */
public class WaitEvaluateFragment$$ViewBinder<T extends com.calvetor.fragment.paipay.WaitEvaluateFragment> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
        target.listView = finder.castView(view, R.id.listView, "field 'listView'");
        view = finder.findRequiredView(source, R.id.tv_no_data, "field 'tvNoData'");
        target.tvNoData = finder.castView(view, R.id.tv_no_data, "field 'tvNoData'");
    }

    @Override public void unbind(T target) {
        target.listView = null;
        target.tvNoData = null;
    }
}
