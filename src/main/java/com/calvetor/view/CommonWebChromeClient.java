/*
 * Default Chrome client for CommonWebView; it overrides nothing and only keeps the view reference.
 */
package com.calvetor.view;

import android.webkit.WebChromeClient;

class CommonWebChromeClient extends WebChromeClient {
  final CommonWebView commonWebView;

  CommonWebChromeClient(CommonWebView commonWebView) {
    this.commonWebView = commonWebView;
  }
}
