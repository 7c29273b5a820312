package com.calvetor.activity.home;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the help pages in the screen's web view, with the loading dialog while a page loads.
 */
class WebClient extends WebViewClient {
  final HelpGuildIntroduceActivity activity;

  WebClient(HelpGuildIntroduceActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageStarted(WebView view, String url, Bitmap favicon) {
    super.onPageStarted(view, url, favicon);
    activity.startLoading();
  }

  @Override
  public void onPageFinished(WebView view, String url) {
    super.onPageFinished(view, url);
    activity.hideLoadingDialog();
  }
}
