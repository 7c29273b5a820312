/*
 * Hosts a merchant details fragment and a merchant comments fragment in one container and switches
 * between them from two tab views. onCreate binds the views, reads the merchant from the intent,
 * and then sets up the title bar and fragments. Each tab tap calls switchTab, which updates the
 * tabs' selected look and shows one fragment while hiding the other. No current tab is stored, so
 * every tap commits the show and hide again.
 */
package com.calvetor.activity.pai_pay;

import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.heromeeting.MerchantListInfo;
import com.calvetor.fragment.heromeeting.MerchantCommentFragment;
import com.calvetor.fragment.heromeeting.MerchantInfoFragment;
import com.calvetor.view.SwitchTitleView;
import com.calvetor.view.TitleBar;

public class MerchantInfoActivity4 extends BaseActivity {
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.stv_merchantInfo)
    SwitchTitleView stvMerchantInfo;
    @Bind(R.id.stv_merchantComment)
    SwitchTitleView stvMerchantComment;


    public MerchantListInfo.ListData listData;
    MerchantInfoFragment infoFragment;
    MerchantCommentFragment commentFragment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchantinfo4);
        ButterKnife.bind(this);

        // The cast succeeds on null, so a missing "merchantInfo" extra leaves listData null rather
        // than failing here.
        listData= (MerchantListInfo.ListData) getIntent().getSerializableExtra("merchantInfo");
        // initFragments creates the fragments, so it must run before any tab click reaches
        // switchTab.
        initFragments();
        onCancel2();

    }

    // Sets up the title bar and adds both fragments, comments hidden
    public void initFragments() {
        titleBar.setOnBackListener(this);

        // Fragments are looked up by tag first, so after recreation the restored instances are
        // reused. Only a missing fragment is created and added, and the comment fragment is added
        // already hidden within its commit.
        infoFragment = (MerchantInfoFragment) getSupportFragmentManager().findFragmentByTag("infoFragment");
        commentFragment = (MerchantCommentFragment) getSupportFragmentManager().findFragmentByTag("commentFragment");
        if (infoFragment == null) {
            infoFragment = new MerchantInfoFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.fl_fragment, infoFragment, "infoFragment").commit();
        }
        if (commentFragment == null) {
            commentFragment = new MerchantCommentFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.fl_fragment, commentFragment, "commentFragment").hide(commentFragment).commit();
        }
    }

    private void onCancel2() {


    }



    @OnClick({R.id.stv_merchantInfo, R.id.stv_merchantComment})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.stv_merchantInfo:
                switchTab(0);

                break;
            case R.id.stv_merchantComment:
                switchTab(1);

                break;
        }
    }

    public void switchTab(int tab) {
        // Each case updates both tab views, then shows the chosen fragment and hides the other in
        // two separate commits. infoFragment and commentFragment must be non-null here, which
        // initFragments ensures. Any value other than 0 or 1 does nothing.
        switch (tab) {
            case 0:
                stvMerchantInfo.setChooseStatue(true);
                stvMerchantComment.setChooseStatue(false);
                getSupportFragmentManager().beginTransaction().show(infoFragment).commit();
                getSupportFragmentManager().beginTransaction().hide(commentFragment).commit();
                break;
            case 1:
                stvMerchantInfo.setChooseStatue(false);
                stvMerchantComment.setChooseStatue(true);
                getSupportFragmentManager().beginTransaction().show(commentFragment).commit();
                getSupportFragmentManager().beginTransaction().hide(infoFragment).commit();
                break;
        }
    }


}
