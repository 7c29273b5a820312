/*
 * Binds the title bar and web view of the help introduction screen, with no click handlers, and
 * clears both fields on unbind so the activity no longer holds the views.
 */
package com.calvetor.activity.home;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.view.TitleBar;

public class HelpGuildIntroduceActivity$$ViewBinder<T extends HelpGuildIntroduceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    // The cast fails if the view with this id is not a WebView.
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
  }

  @Override
  public void unbind(T target) {
    target.titleBar = null;
    target.webView = null;
  }
}
