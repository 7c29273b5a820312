/*
 * Shows a help guide menu whose two rows each open the same introduction screen, differing only in
 * the extra they pass. The layout is inflated before binding so the fields can be found, and then
 * the back button is hooked up to close the screen.
 */
package com.calvetor.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.view.TitleBar;

/**
 * 帮助指南
 */
public class HelpGuideActivity extends BaseActivity {
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.ll_HowToUse)
    LinearLayout llHowToUse;
    @Bind(R.id.ll_hide)
    LinearLayout llHide;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_guide);
        ButterKnife.bind(this);
        initViews();//初始化操作
    }

    public void initViews() {
        titleBar.setOnBackListener(this);
    }

    @Override
    public void onTitleBarLeftClick(TitleBar titleBar) {
        super.onTitleBarLeftClick(titleBar);
        finish();//activity关闭
    }
    @OnClick({R.id.ll_hide, R.id.ll_HowToUse})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_HowToUse://如何使用派点
                intent = new Intent(this, HelpGuildIntroduceActivity.class);
                // The introduction screen reads this value, and 1 selects one pair of help pages;
                // the other row sends no extra, so it gets the default 0 and shows the other pair.
                intent.putExtra("isShare", 1);
                startActivity(intent);
                break;
            case R.id.ll_hide://如何分享派点护航宝
                intent = new Intent(this, HelpGuildIntroduceActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
