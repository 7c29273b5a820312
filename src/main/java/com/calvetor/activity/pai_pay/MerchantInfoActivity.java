/*
 * Shows one merchant's details, taken from the launching intent, above a two-page view pager of
 * info and comments. onCreate binds the views, wires the title bar, the pull-to-refresh scroll
 * view and its inner scroll listener, builds the pager, and then fills the header from the intent
 * extra. onWindowFocusChanged records where the top header ends, and onScroll compares each scroll
 * position with that value to move the rlFix bar between two containers. Clicks on the tab
 * switches go through selectTab, which updates both switches and the pager page together.
 */
package com.calvetor.activity.pai_pay;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common_library.pulltorefresh.HoveringScrollView;
import com.common_library.pulltorefresh.PullToRefreshBase;
import com.common_library.pulltorefresh.PullToRefreshHoveringScrollView;
import com.calvetor.R;
import com.calvetor.adapter.FragmentListPagerAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.MerchantTypeEnum;
import com.calvetor.entitys.heromeeting.MerchantListInfo;
import com.calvetor.fragment.heromeeting.MerchantCommentFragment;
import com.calvetor.fragment.heromeeting.MerchantInfoFragment;
import com.calvetor.image.ImageLoader2;
import com.calvetor.utils.FriendStore;
import com.calvetor.utils.Logger;
import com.calvetor.view.AutoHeightViewPager;
import com.calvetor.view.SwitchTitleView;
import com.calvetor.view.TitleBar;
import com.calvetor.view.roundedimageview.RoundedImageView;

/**
 *  名称：商户详情
 *
 */
public class MerchantInfoActivity extends BaseActivity implements HoveringScrollView.OnScrollListener,PullToRefreshBase.OnRefreshListener2 {
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.img_head)
    RoundedImageView imgHead;
    @Bind(R.id.tvMerchantName)
    TextView tvMerchantName;
    @Bind(R.id.ll_SendMsg)
    LinearLayout llSendMsg;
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
    @Bind(R.id.sl_scrollview)
    PullToRefreshHoveringScrollView slScrollview;
    @Bind(R.id.viewPager)
    AutoHeightViewPager viewPager;
    @Bind(R.id.ll_merInfoTop)
    LinearLayout llMerInfoTop;
    @Bind(R.id.rlFix)
    RelativeLayout rlFix;
    @Bind(R.id.ll_container2)
    LinearLayout llContainer2;
    @Bind(R.id.ll_container1)
    LinearLayout llContainer1;
    /**
     * Read from the intent's "merchantInfo" extra in bindMerchant; onClick reads it again when it
     * opens a chat.
     */
    public MerchantListInfo.ListData merchantInfo;
    /**
     * The scroll view inside slScrollview, kept so its scroll listener and fill mode can be set.
     */
    private HoveringScrollView scrollView;
    MerchantInfoFragment infoFragment;
    MerchantCommentFragment commentFragment;
    /**
     * Bottom edge of llMerInfoTop in pixels, set when the window gains focus. It stays 0 until
     * then, so before the first focus every scroll position counts as past the header.
     */
    private int headerBottom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchantinfo);
        // Binding must come before initViews and the later steps, because they all use the bound
        // fields.
        ButterKnife.bind(this);
        initViews();
        initViewPager();
        // Runs last. The intent must carry a MerchantListInfo.ListData under "merchantInfo".
        bindMerchant();
    }

    private void bindMerchant() {
        merchantInfo= (MerchantListInfo.ListData) getIntent().getSerializableExtra("merchantInfo");

        ImageLoader2.loadWithPlaceholder(merchantInfo.arLogoImg, imgHead, R.drawable.iv_default_round_head);

        tvMerchantName.setText(merchantInfo.merchantName);
        tvType.setText(MerchantTypeEnum.MerchantType.getMerchantType(merchantInfo.applyType));
        tvAddress.setText(merchantInfo.merchantAddress);
        // Concatenating with an empty string turns mobile into text, so the CharSequence form of
        // setText is used whatever the field's type.
        tvPhone.setText(""+merchantInfo.mobile);
    }

    private void initViewPager() {
        // Both fragments are created before the fragment list that receives this activity is
        // built.
        infoFragment=new MerchantInfoFragment();
        commentFragment=new MerchantCommentFragment();
        final MerchantInfoFragmentList mFragments = new MerchantInfoFragmentList(this);
        FragmentListPagerAdapter mAdapter =
                new FragmentListPagerAdapter(getSupportFragmentManager(), mFragments);
        viewPager.setAdapter(mAdapter);
        // An offscreen limit equal to the page count keeps every page attached, instead of letting
        // the pager destroy pages that move off screen.
        viewPager.setOffscreenPageLimit(mAdapter.getCount());
    }

    public void initViews() {
        titleBar.setOnBackListener(this);
        slScrollview.setOnRefreshListener(this);
        // getRefreshableView returns the scroll view wrapped by the pull-to-refresh container.
        // Scroll events come from that inner view, not from the wrapper.
        scrollView = slScrollview.getRefreshableView();
        scrollView.setOnScrollListener(this);
        // Fill viewport stretches the content to at least the visible height when the content is
        // shorter.
        scrollView.setFillViewport(true);
    }

    @Override
    public void onScroll(int scrollY) {
        if (scrollY >= headerBottom) {//如果头部距离顶部距离小于-这个值，就表示头部超过屏幕上方了。
            // Checking the parent first skips the move on every scroll event after the first one.
            // The view is removed before it is added because a view that already has a parent
            // cannot be added to another.
            if (rlFix.getParent() != llContainer1) {
                llContainer2.removeView(rlFix);
                llContainer1.addView(rlFix);
            }
        } else {
            if (rlFix.getParent() != llContainer2) {
                llContainer1.removeView(rlFix);
                llContainer2.addView(rlFix);
            }
        }
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {//包括窗口出现和窗口隐藏，出现hasFocus=true
            // Layout has run by the time the window gains focus, so getBottom gives a real
            // position here; read in onCreate it would give 0.
            headerBottom = llMerInfoTop.getBottom();
        }
        Logger.trace("LayoutTop=" + headerBottom);
    }

    @OnClick({R.id.ll_SendMsg, R.id.stv_merchantInfo, R.id.stv_merchantComment})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_SendMsg:
                // Opens a chat through FriendStore with the merchant's sourceUserAddress.
                new FriendStore(this).openChat(merchantInfo.sourceUserAddress,"");
                break;
            case R.id.stv_merchantInfo:
                selectTab(0);
                break;
            case R.id.stv_merchantComment:
                selectTab(1);
                break;
        }
    }

    /**
     * Tab 0 is merchant info and tab 1 is comments. Any other value leaves both switches as they
     * are but is still passed to the pager.
     */
    public void selectTab(int tab) {
        switch (tab){
            case 0:
                stvMerchantInfo.setChooseStatue(true);
                stvMerchantComment.setChooseStatue(false);
                break;
            case 1:
                stvMerchantInfo.setChooseStatue(false);
                stvMerchantComment.setChooseStatue(true);
                break;
        }
        // Passing false jumps straight to the page without the smooth-scroll animation.
        viewPager.setCurrentItem(tab,false);
    }


    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Refresh completes at once in both directions, so a pull only resets the indicator and
        // loads nothing.
        slScrollview.onRefreshComplete();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        slScrollview.onRefreshComplete();
    }
}
