/*
 * Shows the share-trading agreement page in a web view with JavaScript enabled, loading the URL
 * held in a string resource, while the title bar handles back navigation.
 */
package com.calvetor.activity.sharetrading;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.view.TitleBar;

public class AgreementActivity extends BaseActivity{

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.wv)
    WebView wv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        ButterKnife.bind(this);
        initView();
        initData();
    }
    private void initView() {
        titleBar.setOnBackListener(this);
        // The client is set before loadUrl so that it already handles the first page load.
        wv.setWebViewClient(new AgreementWebViewClient(this));
        WebSettings webSettings = wv.getSettings();
        webSettings.setJavaScriptEnabled(true);
        wv.loadUrl(getString(R.string.ShareTraningAgreeMent));
    }

    private void initData() {
    }
}
