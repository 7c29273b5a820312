package com.calvetor.activity.ar;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the links of the example page inside the screen's web view.
 */
class RecognitionImageWebViewClient extends WebViewClient {
  final RecognitionImageActivity activity;

  RecognitionImageWebViewClient(RecognitionImageActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    view.loadUrl(url);
    return true;
  }
}
