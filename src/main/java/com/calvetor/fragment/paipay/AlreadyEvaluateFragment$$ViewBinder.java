/*
 * Binds the fragment's listView and tvNoData fields to the views with those ids in source, and
 * sets both back to null in unbind. If either view is missing or has the wrong type, ButterKnife's
 * finder fails with a message naming the field.
 */
package com.calvetor.fragment.paipay;

import android.view.View;

import com.calvetor.R;

public class AlreadyEvaluateFragment$$ViewBinder<T extends com.calvetor.fragment.paipay.AlreadyEvaluateFragment> implements butterknife.ButterKnife.ViewBinder<T> {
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
