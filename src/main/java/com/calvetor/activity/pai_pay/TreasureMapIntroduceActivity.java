/*
 * Displays an introduction page in a WebView. onCreate binds the views and then configures them in
 * initViews. The page loads with its own WebViewClient and with JavaScript enabled, and the title
 * bar's back button finishes the activity.
 */
package com.calvetor.activity.pai_pay;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.view.TitleBar;

//藏宝图介绍
public class TreasureMapIntroduceActivity extends BaseActivity {

    @Bind(R.id.webView)
    WebView webView;
    @Bind(R.id.titleBar)
    TitleBar titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_treasuremap_introduce);
        ButterKnife.bind(this);
        initViews();
    }

    public void initViews() {
        titleBar.setOnBackListener(this);
        // The client is given this activity and handles the WebView's page callbacks.
        webView.setWebViewClient(new TreasureMapIntroduceWebViewClient(TreasureMapIntroduceActivity.this));
        // JavaScript is switched on before loadUrl, so that scripts on the first page can run.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("http://www.app.example/doc/newworld/main/show.html");
    }

    @Override
    public void onTitleBarLeftClick(TitleBar titleBar) {
        super.onTitleBarLeftClick(titleBar);
        finish();
    }
}
