/*
 * Shows one merchant passed in through the intent: a header, plus two switchable panes (details
 * and comments) hosted in one container. onCreate binds the views, fills the header from the
 * intent extra, and then adds or reuses both fragments. The two tab views route taps to onClick,
 * which updates their selected look and calls switchTab to hide one fragment and show the other.
 * currentTab is the shared state that stops onClick from repeating a switch to the tab already
 * shown.
 */
package com.calvetor.activity.pai_pay;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.MerchantTypeEnum;
import com.calvetor.entitys.heromeeting.MerchantListInfo;
import com.calvetor.fragment.heromeeting.MerchantCommentFragment;
import com.calvetor.fragment.heromeeting.MerchantInfoFragment;
import com.calvetor.image.ImageLoader2;
import com.calvetor.view.SwitchTitleView;
import com.calvetor.view.roundedimageview.RoundedImageView;

public class MerchantInfoActivity3 extends BaseActivity {

    @Bind(R.id.img_head)
    RoundedImageView imgHead;
    @Bind(R.id.tvMerchantName)
    TextView tvMerchantName;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.iv_position)
    ImageView ivPosition;
    @Bind(R.id.ll_goAddress)
    LinearLayout llGoAddress;
    @Bind(R.id.stv_merchantInfo)
    SwitchTitleView stvMerchantInfo;
    @Bind(R.id.stv_merchantComment)
    SwitchTitleView stvMerchantComment;
    @Bind(R.id.rv)
    RecyclerView rv;

    public MerchantListInfo.ListData listData;
    MerchantInfoFragment infoFragment;   //商家信息界面
    MerchantCommentFragment commentFragment;  //商家评论的界面
    /**
     * 0 means the info fragment is visible and 1 the comment fragment. It starts at 0 because
     * initFragments adds the comment fragment hidden.
     */
    int currentTab = 0;

    @OnClick({R.id.stv_merchantInfo, R.id.stv_merchantComment})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.stv_merchantInfo:
                if (currentTab != 0) {
                    stvMerchantInfo.setChooseStatue(true);
                    stvMerchantComment.setChooseStatue(false);
                    switchTab(0);
                }
                break;
            case R.id.stv_merchantComment:
                if (currentTab != 1) {
                    stvMerchantInfo.setChooseStatue(false);
                    stvMerchantComment.setChooseStatue(true);
                    switchTab(1);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchantinfo3);
        // Binding must come before showMerchantInfo, because the header fields are null until
        // ButterKnife fills them.
        ButterKnife.bind(this);

        showMerchantInfo();
        initFragments();

    }

    // Fills the header views from the merchant passed in the intent
    private void showMerchantInfo() {
        // The intent must carry a MerchantListInfo.ListData under "merchantInfo". If it is absent,
        // getSerializableExtra yields null and the next line throws NullPointerException.
        listData = (MerchantListInfo.ListData) getIntent().getSerializableExtra("merchantInfo");
        ImageLoader2.loadWithPlaceholder(listData.arLogoImg, imgHead, R.drawable.iv_default_round_head);
        tvMerchantName.setText(listData.merchantName);
        tvType.setText(MerchantTypeEnum.MerchantType.getMerchantType(listData.applyType));
        tvAddress.setText(listData.merchantAddress);
        // Concatenating with an empty string turns mobile into text whatever its declared type, so
        // setText receives a CharSequence. A null reference would display as the word null.
        tvPhone.setText(listData.mobile+"");
    }

    private void initFragments() {

        //初始化Fragment对象
        infoFragment = (MerchantInfoFragment) getSupportFragmentManager().findFragmentByTag("info");
        commentFragment = (MerchantCommentFragment) getSupportFragmentManager().findFragmentByTag("comment");
        if (infoFragment != null && commentFragment != null) {
            // After recreation the restored fragments are reused and the info tab is shown again,
            // matching currentTab.
            getSupportFragmentManager().beginTransaction().hide(commentFragment).show(infoFragment).commit();
            return;
        }
        infoFragment = new MerchantInfoFragment();
        commentFragment = new MerchantCommentFragment();
        // Each fragment is added in its own transaction. The comment fragment is added and hidden
        // in the same commit, so it enters the container already hidden and the info pane is what
        // shows first.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_fragment, infoFragment, "info").commit();
        getSupportFragmentManager().beginTransaction().add(R.id.fl_fragment, commentFragment, "comment").hide(commentFragment).commit();
    }


    public void switchTab(int tab) {
        // currentTab is recorded before the fragments change, and hide and show run as two
        // separate commits. A value other than 0 or 1 is recorded but hides and shows nothing.
        currentTab = tab;
        switch (tab) {
            case 0:
                getSupportFragmentManager().beginTransaction().hide(commentFragment).commit();
                getSupportFragmentManager().beginTransaction().show(infoFragment).commit();
                break;
            case 1:
                getSupportFragmentManager().beginTransaction().hide(infoFragment).commit();
                getSupportFragmentManager().beginTransaction().show(commentFragment).commit();
                break;
        }
    }



}
