/*
 * Shows one web page whose address and optional title arrive as the intent extras "webUrl" and
 * "webTitle". The title bar appears only when a title is given, and nothing loads when the URL is
 * empty. The back key first steps back through the page history and closes the screen only when
 * none is left; the title-bar back button always closes it directly.
 */
package com.calvetor.activity.other;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.view.TinyWebView;
import com.calvetor.view.TitleBar;

public class WebViewActivity extends BaseActivity {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.webView)
    TinyWebView progressWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        titleBar.setOnBackListener(this);
        final String webTitle = getIntent().getStringExtra("webTitle");
        final String webUrl = getIntent().getStringExtra("webUrl");

        // An empty or absent title hides the whole bar, including its back button.
        if (!TextUtils.isEmpty(webTitle)){
            titleBar.setVisibility(View.VISIBLE);
            titleBar.setTitleText(webTitle);
        }else {
            titleBar.setVisibility(View.GONE);
        }
        // With no URL the web view stays empty.
        if (!TextUtils.isEmpty(webUrl))
            progressWebView.loadUrl(webUrl);
    }

    @Override
    public void onTitleBarLeftClick(TitleBar titleBar) {
        finish();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // With history the key is consumed here and the activity stays open.
            if (progressWebView.canGoBack()) {
                progressWebView.goBack();// 返回前一个页面
                return true;
            } else {
                // With no history the activity finishes, and the key then still goes on to
                // super.onKeyDown.
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

}
