/*
 * Shows a two-page screen whose pages come from a FragmentListPagerAdapter, with stvLoginPwd and
 * stvPayPwd acting as tabs. Each tab click goes through switchTab, which marks one header as
 * chosen and shows the page with the same index, 0 or 1. Any child activity that returns RESULT_OK
 * closes this screen.
 */
package com.calvetor.activity.other;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.R;
import com.calvetor.adapter.FragmentListPagerAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.view.NoScrollViewPager;
import com.calvetor.view.SwitchTitleView;
import com.calvetor.view.TitleBar;

public class ModifyPasswordActivity extends BaseActivity {
    @Bind(R.id.viewPager) NoScrollViewPager viewPager;
    @Bind(R.id.titleBar) TitleBar titleBar;
    @Bind(R.id.stvLoginPwd) SwitchTitleView stvLoginPwd;
    @Bind(R.id.stvPayPwd) SwitchTitleView stvPayPwd;
    @Bind(R.id.createOrderMain) LinearLayout createOrderMain;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_modify_password);
        ButterKnife.bind(this);

        titleBar.setOnBackListener(this);

        setupViewPager();
    }

    private void setupViewPager() {
        // stvLoginPwd selects page 0 and stvPayPwd page 1, so the order of the fragment list
        // decides what each tab shows.
        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(getSupportFragmentManager(), new ModifyPasswordFragmentList(this));
        viewPager.setAdapter(adapter);
        switchTab(0);
    }

    @OnClick({R.id.stvLoginPwd, R.id.stvPayPwd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.stvLoginPwd:
                switchTab(0);
                break;
            case R.id.stvPayPwd:
                switchTab(1);
                break;
            default:
                break;
        }
    }

    private void switchTab(int tab) {
        switch (tab) {
            case 0:
                // Both headers are set on each switch so only one shows as chosen; the false
                // argument jumps to the page without a scroll animation, and any index other than
                // 0 or 1 changes nothing.
                stvLoginPwd.setChooseStatue(true);
                stvPayPwd.setChooseStatue(false);
                viewPager.setCurrentItem(0, false);
                break;
            case 1:
                stvLoginPwd.setChooseStatue(false);
                stvPayPwd.setChooseStatue(true);
                viewPager.setCurrentItem(1, false);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // requestCode is not checked, so an OK result from any activity started here finishes this
        // screen; the keyboard is hidden as it closes.
        if (resultCode == Activity.RESULT_OK) {
            finish();

            hideKeyboard();
        }
    }
}
