/*
 * Drives TreasureMapIntroduceActivity's loading indicator from WebView page events, showing it
 * when a page starts loading and hiding it when the page finishes.
 */
package com.calvetor.activity.pai_pay;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class TreasureMapIntroduceWebViewClient extends WebViewClient {
  final TreasureMapIntroduceActivity activity;

  TreasureMapIntroduceWebViewClient(TreasureMapIntroduceActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    // The default WebViewClient returns false, so the WebView loads every link itself instead of
    // handing it to another app.
    return super.shouldOverrideUrlLoading(view, url);
  }

  @Override
  public void onPageStarted(WebView view, String url, Bitmap favicon) {
    super.onPageStarted(view, url, favicon);
    // Runs after the base handler; since WebView can report more than one page start, for example
    // on redirects, startLoading may be called several times for one page.
    activity.startLoading();
  }

  @Override
  public void onPageFinished(WebView view, String url) {
    super.onPageFinished(view, url);
    activity.hideLoadingDialog();
  }
}
