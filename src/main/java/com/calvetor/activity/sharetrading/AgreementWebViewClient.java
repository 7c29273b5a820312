package com.calvetor.activity.sharetrading;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The agreement page's "agree" link ("://agree") opens the application form and closes the
 * agreement; other links load in the page.
 */
class AgreementWebViewClient extends WebViewClient {
    final AgreementActivity activity;

    AgreementWebViewClient(AgreementActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webview, String url) {
        if (url.contains("://agree")) {
            activity.startActivity(new Intent(activity, JoinShareTransactionActivity.class));
            activity.finish();
            return true;
        }
        return super.shouldOverrideUrlLoading(webview, url);
    }
}
