/*
 * Wraps a WebView inflated from view_common_webview and configures it for pages that use
 * JavaScript, DOM storage and geolocation. Both constructors inflate the layout into this
 * LinearLayout, look up the WebView by id and call initSettings. loadUrl and getWebView then hand
 * work to that WebView.
 */
package com.calvetor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.calvetor.R;

public class CommonWebView extends LinearLayout {
    WebView webView;
    Context context;
    ScrollView sv;

    public void setSv(ScrollView sv) {
        this.sv = sv;
    }

    public CommonWebView(Context context) {
        super(context);
        this.context = context;
        LayoutInflater factory = LayoutInflater.from(context);
        View webViewLayout = factory.inflate(
                R.layout.view_common_webview, this);
        webView = (WebView) webViewLayout.findViewById(R.id.wv);
        initSettings();
    }

    public CommonWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater factory = LayoutInflater.from(context);
        View webViewLayout = factory.inflate(
                R.layout.view_common_webview, this);
        webView = (WebView) webViewLayout.findViewById(R.id.wv);
        initSettings();
    }

    private void initSettings() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);//允许js操作
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
        // Geolocation data lives in a private app directory named "database", which getDir creates
        // when absent.
        String dir = context.getDir("database", Context.MODE_PRIVATE).getPath();
        settings.setGeolocationEnabled(true);
        settings.setGeolocationDatabasePath(dir);
        settings.setDomStorageEnabled(true);
        // Wide viewport with overview mode zooms out so a page's full width fits the view.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        // Both clients receive this wrapper rather than the bare WebView.
        webView.setWebViewClient(new CommonWebViewClient(this));
        webView.setWebChromeClient(new CommonWebChromeClient(this) );

    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    public WebView getWebView() {
        return webView;
    }
}
