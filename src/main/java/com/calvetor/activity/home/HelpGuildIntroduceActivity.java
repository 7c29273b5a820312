/*
 * Shows a help page in a web view, choosing the page from an intent extra and the current
 * language. initViews must run after binding, because it uses the bound title bar and web view.
 */
package com.calvetor.activity.home;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.utils.LanguageUtils;
import com.calvetor.view.TitleBar;

/**
 * 帮助指南
 */
public class HelpGuildIntroduceActivity extends BaseActivity {
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.webView)
    WebView webView;
    int shareMode;//isShare

    String url;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_guild_introduce);
        ButterKnife.bind(this);
        initViews();//初始化操作
    }
    public void initViews() {
        // A missing extra gives 0, so only an explicit 1 selects the first pair of pages.
        shareMode = getIntent().getIntExtra("isShare", 0);
        if (shareMode == 1) {
            // This is an exact comparison, so any other code returned here picks the second page
            // of the pair.
            if (LanguageUtils.getLanguage().equals("zh")) {
                url = "https://www.helpdocs.example/doc/helpme/recharge_cn.html";
            } else {
                url = "https://www.helpdocs.example/doc/helpme/recharge_en.html";
            }
        } else {
            if (LanguageUtils.getLanguage().equals("zh")) {
                url = "https://www.helpdocs.example/doc/helpme/treasure_cn.html";
            } else {
                url = "https://www.helpdocs.example/doc/helpme/treasure_en.html";
            }
        }
        titleBar.setOnBackListener(this);
        webView.setWebViewClient(new WebClient(this));
        // JavaScript is enabled before loadUrl so the page's scripts run on its first load.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);
    }

    @Override
    public void onTitleBarLeftClick(TitleBar titleBar) {
        super.onTitleBarLeftClick(titleBar);
        finish();//activity关闭
    }
}
