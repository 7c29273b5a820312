package com.calvetor.fragment.paipay;

import android.view.View;

import com.calvetor.R;

/**
 * Binds NewReplyFragment's listView and tvNoData fields to the views with those ids in source, and
 * sets both to null in unbind. If a view is missing or of the wrong type, the finder's failure
 * names the field.
 */
public class NewReplyFragment$$ViewBinder<T extends com.calvetor.fragment.paipay.NewReplyFragment> implements butterknife.ButterKnife.ViewBinder<T> {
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
