/*
 * Attaches the WebView and title bar of a TreasureMapIntroduceActivity by id, failing with the
 * quoted field name if either is missing, and clears both fields on unbind.
 */
package com.calvetor.activity.pai_pay;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class TreasureMapIntroduceActivity$$ViewBinder<T extends TreasureMapIntroduceActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
        target.webView = finder.castView(view, R.id.webView, "field 'webView'");
        view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
        target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    }

    @Override
    public void unbind(T target) {
        target.webView = null;
        target.titleBar = null;
    }
}
