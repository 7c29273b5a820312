/*
 * Entry screen whose three rows each start another activity: HomeHeroPostActivity,
 * ChainPaiActivity or DiscoveryWorldActivity. The title bar's back action closes the screen.
 */
package com.calvetor.activity.pai_pay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.R;
import com.calvetor.activity.heropost.HomeHeroPostActivity;
import com.calvetor.base.BaseActivity;
import com.calvetor.view.TitleBar;

/**
 * 英雄会首页
 */
public class HeromettingHomeActivity extends BaseActivity {

    @Bind(R.id.ll_heropost)
    LinearLayout llHeropost;
    @Bind(R.id.ll_chainpai)
    LinearLayout llChainpai;
    @Bind(R.id.ll_discovery)
    LinearLayout llDiscovery;
    @Bind(R.id.titleBar)
    TitleBar titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_herometting_home);
        // Binding has to come before initTitleBar, which uses the bound title bar.
        ButterKnife.bind(this);
        initTitleBar();
    }

    public void initTitleBar() {
        titleBar.setOnBackListener(this);
    }

    @Override
    public void onTitleBarLeftClick(TitleBar bar) {
        // The base handler runs first, then this screen closes.
        super.onTitleBarLeftClick(bar);
        finish();
    }

    @OnClick({R.id.ll_heropost, R.id.ll_chainpai, R.id.ll_discovery})
    public void onClick(View view){
        // The ids are the three rows that the view binder wires to this method; any other id falls
        // through and does nothing.
        switch (view.getId()){
            case R.id.ll_heropost ://英雄帖
                startActivity(new Intent(context,HomeHeroPostActivity.class));
                break;
            case R.id.ll_chainpai ://链上拍
                startActivity(new Intent(context,ChainPaiActivity.class));
                break;
            case R.id.ll_discovery ://探索世界
                startActivity(new Intent(context,DiscoveryWorldActivity.class));
                break;
        }
    }
}
