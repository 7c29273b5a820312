/*
 * On bind, finds the title bar and the view with id webView in the source and stores them as
 * titleBar and progressWebView, failing if either id is absent; unbind sets both fields to null.
 */
package com.calvetor.activity.other;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.view.TinyWebView;
import com.calvetor.view.TitleBar;

public class WebViewActivity$$ViewBinder<T extends WebViewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = (TitleBar) finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.webView, "field 'progressWebView'");
    target.progressWebView = (TinyWebView) finder.castView(view, R.id.webView, "field 'progressWebView'");
  }

  @Override public void unbind(T target) {
    target.titleBar = null;
    target.progressWebView = null;
  }
}
