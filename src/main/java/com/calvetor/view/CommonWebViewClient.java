/*
 * Intercepts navigation in CommonWebView: a URL containing "://return" leaves the web page by
 * opening AgreementActivity and finishing the hosting activity; any other URL gets the default
 * handling.
 */
package com.calvetor.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calvetor.activity.sharetrading.AgreementActivity;

class CommonWebViewClient extends WebViewClient {
	
	final CommonWebView commonWebView;
	
	CommonWebViewClient(CommonWebView commonWebView) {
		this.commonWebView = commonWebView;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView webview, String url) {
		if(url.contains("://return")) {
			// The context must be an Activity, because it is cast to one to finish the screen.
			commonWebView.context.startActivity(new Intent (commonWebView.context, AgreementActivity.class));
			((Activity ) commonWebView.context).finish();
			// Returning true stops the WebView from loading the URL itself.
			return true;
		}
       
		return super.shouldOverrideUrlLoading(webview, url);
	}

	@Override
	public void onPageStarted(WebView webview, String s, Bitmap bitmap) {
		super.onPageStarted(webview, s, bitmap);
	}

	@Override
	public void onPageFinished(WebView webview, String s) {
		super.onPageFinished(webview, s);
	}
}
