/*
 * Shows one merchant as a single list: an inflated header with the merchant's details and tab
 * switches sits above a list whose adapter is either the info adapter, holding only this merchant,
 * or the comment adapter. onCreate binds the activity's views, inflates and binds the header into
 * headModel, sets up the adapters and a scroll listener, then fills the header and the info
 * adapter from the intent extra. The tab switches exist twice, in the header and in the activity
 * layout, and both copies call selectTab. selectTab keeps their states, the pull mode and the
 * attached adapter in step with currentTab.
 */
package com.calvetor.activity.pai_pay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common_library.pulltorefresh.PullToRefreshBase;
import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.R;
import com.calvetor.adapter.MerchantInfoAdapter;
import com.calvetor.adapter.heromeeting.MerchantCommentAdapter;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.MerchantTypeEnum;
import com.calvetor.entitys.heromeeting.MerchantListInfo;
import com.calvetor.image.ImageLoader2;
import com.calvetor.view.SwitchTitleView;
import com.calvetor.view.TitleBar;
import com.calvetor.view.roundedimageview.RoundedImageView;

public class MerchantInfoActivity2 extends BaseActivity {
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.plv)
    PullToRefreshListView plv;
    /**
     * Inflated in initViews rather than bound, because it is not part of the activity layout.
     */
    View headerView;
    @Bind(R.id.stv_merchantInfo)
    SwitchTitleView stvMerchantInfo;
    @Bind(R.id.stv_merchantComment)
    SwitchTitleView stvMerchantComment;
    @Bind(R.id.ll_switchMenu)
    LinearLayout llSwitchMenu;
    public MerchantListInfo.ListData merchantInfo;
    /**
     * After showMerchantInfo, its merchantList holds exactly one merchant.
     */
    MerchantInfoAdapter<MerchantListInfo.ListData> infoAdapter;
    /**
     * Created in initAdapters but attached to the list only when tab 1 is selected.
     */
    MerchantCommentAdapter commentAdapter;
    /**
     * currentTab is 0 for info and 1 for comments. headerOffset defaults to 0 and is subtracted in
     * getHeaderScrollY.
     */
    int currentTab = 0, headerOffset;
    /**
     * Created at field initialisation so initViews can bind the header views into it.
     */
    HeadViewModel headModel = new HeadViewModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchantinfo2);
        ButterKnife.bind(this);
        // initViews must run first. It inflates and binds the header and creates infoAdapter, and
        // showMerchantInfo fills both.
        initViews();
        showMerchantInfo();
    }

    private void showMerchantInfo() {
        // The launching intent must carry a MerchantListInfo.ListData under "merchantInfo".
        merchantInfo = (MerchantListInfo.ListData) getIntent().getSerializableExtra("merchantInfo");

        ImageLoader2.loadWithPlaceholder(merchantInfo.arLogoImg, headModel.imgHead, R.drawable.iv_default_round_head);

        headModel.tvMerchantName.setText(merchantInfo.merchantName);
        headModel.tvType.setText(MerchantTypeEnum.MerchantType.getMerchantType(merchantInfo.applyType));
        headModel.tvAddress.setText(merchantInfo.merchantAddress);
        headModel.tvPhone.setText("" + merchantInfo.mobile);


        // Clearing first keeps the list at a single entry even if this method runs again.
        infoAdapter.merchantList.clear();
        infoAdapter.merchantList.add(merchantInfo);
        infoAdapter.notifyDataSetChanged();
    }

    private void initViews() {
        // With no parent view given, the layout params of the header's XML root are not applied.
        headerView = LayoutInflater.from(this).inflate(R.layout.head_merchantinfo, null);
        // Binds headModel's fields and its onClick against this header, not the activity layout,
        // so the header's tab switches are separate objects from stvMerchantInfo and
        // stvMerchantComment.
        ButterKnife.bind(headModel, headerView);
        titleBar.setOnBackListener(this);
        // Pulling starts off to match the initial info tab; selectTab(1) later enables pulling
        // from the end.
        plv.setMode(PullToRefreshBase.Mode.DISABLED);
        // The header is added before initAdapters sets an adapter, which is the order older
        // ListView versions require.
        plv.getRefreshableView().addHeaderView(headerView);
        initAdapters();
        initScrollListener();
    }

    private void initScrollListener() {
        plv.setOnScrollListener(new MerchantInfoActivity2ScrollListener(this));
    }

    private void initAdapters() {
        infoAdapter = new MerchantInfoAdapter<>(this);
        plv.setAdapter(infoAdapter);
        commentAdapter = new MerchantCommentAdapter<>(context);
    }

    @OnClick({R.id.stv_merchantInfo, R.id.stv_merchantComment})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.stv_merchantInfo:
                // Tapping the tab that is already selected does nothing, so the adapter is not
                // swapped for no reason.
                if (currentTab != 0) {
                    selectTab(0);
                }
                break;
            case R.id.stv_merchantComment:
                if (currentTab != 1) {
                    selectTab(1);
                }
                break;
        }
    }

    public void selectTab(int tab) {
        // currentTab is set before the switch because refreshAdapter reads it to choose the
        // adapter.
        currentTab = tab;
        switch (tab) {
            case 0:
                plv.setMode(PullToRefreshBase.Mode.DISABLED);
                // Both the header's switches and the activity layout's switches are updated, so
                // the two copies show the same tab.
                headModel.stvMerchantInfo.setChooseStatue(true);
                stvMerchantInfo.setChooseStatue(true);
                headModel.stvMerchantComment.setChooseStatue(false);
                stvMerchantComment.setChooseStatue(false);
                refreshAdapter();
                break;
            case 1:
                // The comment tab allows pulling from the end of the list, while the info tab
                // disables pulling.
                plv.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                headModel.stvMerchantInfo.setChooseStatue(false);
                stvMerchantInfo.setChooseStatue(false);
                headModel.stvMerchantComment.setChooseStatue(true);
                stvMerchantComment.setChooseStatue(true);
                refreshAdapter();
                break;
        }
    }

    /**
     * Any currentTab other than 0 selects the comment adapter.
     */
    private void refreshAdapter() {
        if (currentTab == 0) {
            plv.setAdapter(infoAdapter);
        } else {
            plv.setAdapter(commentAdapter);
        }
    }

    public int getHeaderScrollY() {//计算headerView已经滚出headerView的高度
        int firstVisiblePosition = plv.getRefreshableView().getFirstVisiblePosition();
        // Negating getTop gives how far the header's top sits above the list's top, and
        // headerOffset is then subtracted from that.
        int headViewHeight = -headerView.getTop() - headerOffset;
        // Adds one full header height for each position already scrolled past. For example, with
        // header height 200, top -30, headerOffset 0 and first visible position 0, the result is
        // 30; at position 1 it would be 230.
        int headViewHeight2 = firstVisiblePosition * headerView.getHeight() + headViewHeight;
        // A negative result, which happens when the header sits below the list top, is reported as
        // 0.
        return headViewHeight2 <= 0 ? 0 : headViewHeight2;
    }


    /**
     * Holds the header's bound views. As an inner class, its onClick reads the activity's
     * currentTab and calls the activity's selectTab.
     */
    class HeadViewModel {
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
        @Bind(R.id.ll_switchMenu)
        LinearLayout llSwitchMenu;

        /**
         * Uses the same guard as the activity's onClick, so a tap on the tab that is already
         * selected does nothing.
         */
        @OnClick({R.id.stv_merchantInfo, R.id.stv_merchantComment})
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.stv_merchantInfo:
                    if (currentTab != 0) {
                        selectTab(0);
                    }
                    break;
                case R.id.stv_merchantComment:
                    if (currentTab != 1) {
                        selectTab(1);
                    }
                    break;
            }
        }
    }

}
