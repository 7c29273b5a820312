/*
 * Shows a merchant's details built entirely from intent extras. These include a looping image
 * banner, name, phone, type, address and description, plus a row that opens route planning to the
 * merchant's coordinates and a title button that opens feedback. onCreate binds the views,
 * registers the title bar listeners and calls showMerchantInfo, which fills the views and creates
 * a BannerManager only when image URLs exist. The banner reaches the pager through a Handler that
 * holds the activity weakly, and the lifecycle callbacks restart and stop its auto scroll. The
 * RequestCallback methods only close the loading dialog and report errors.
 */
package com.calvetor.activity.pai_pay;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.android.volley.VolleyError;
import com.common_library.loopPager.LoopViewPager;
import com.common_library.viewpagerindicator.IconPageIndicator;
import com.calvetor.R;
import com.calvetor.activity.treasure.treasurehunt.amap.RoutePlanningActivity;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.MerchantTypeEnum;
import com.calvetor.net.ErrorMessages;
import com.calvetor.net.RequestCallback;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.BannerManager;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.TitleBar;

import java.lang.ref.WeakReference;

public class MerchantInformationAmpActivity extends BaseActivity implements RequestCallback {


    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.vp_banner)
    LoopViewPager vpBanner;
    @Bind(R.id.indicator_banner)
    IconPageIndicator indicatorBanner;
    @Bind(R.id.fl_viewpager)
    FrameLayout flViewpager;
    @Bind(R.id.tvMerchantName)
    TextView tvMerchantName;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.ll_goAddress)
    LinearLayout llGoAddress;
    @Bind(R.id.tv_detail)
    TextView tvDetail;
    @Bind(R.id.tv_introduce)
    TextView tvIntroduce;
    @Bind(R.id.iv_position)
    ImageView ivPosition;
    @Bind(R.id.ll_detailAddress)
    LinearLayout llDetailAddress;


    private BannerManager bannerController;
    /**
     * Starts as an empty array rather than null, so its length can be read even when no image list
     * is passed.
     */
    private String[] imageUrls = new String[0];

    private LatLng endLatLng;
    private LatLng startLatLng;

    /**
     * Created with the activity and handed to BannerManager. The static class and WeakReference
     * keep pending messages from holding the activity alive.
     */
    private Handler handler = new ActivityHandler(this);

    String sourceUserAddress;

    private static class ActivityHandler extends Handler {
        private WeakReference<MerchantInformationAmpActivity> activityRef;

        public ActivityHandler(MerchantInformationAmpActivity merchantInformationAmpActivity) {
            this.activityRef = new WeakReference<MerchantInformationAmpActivity>(merchantInformationAmpActivity);
        }


        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            MerchantInformationAmpActivity activity = activityRef.get();
            // If the activity has already been collected, the message is dropped.
            if (activity != null) {
                activity.handleBannerMessage(msg);
            }
        }
    }


    //-------------------------------以下处理轮播布放图相关逻辑----------------------------------

    private void handleBannerMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // For message what 1, obj carries the page index as an Integer. Unboxing throws
                // ClassCastException or NullPointerException if obj holds anything else. Other
                // message codes are ignored.
                int currentItem = (int) msg.obj;
                vpBanner.setCurrentItem(currentItem);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_information);
        ButterKnife.bind(this);
        initTitleBar();
        showMerchantInfo();
    }

    // Registers this activity as the title bar listener
    public void initTitleBar() {
        titleBar.setOnBackListener(this);

        titleBar.setBtnListener(this);

    }

    @Override
    public void onSuccess(Object object, int requestTag) {
        hideLoadingDialog();
    }

    @Override
    public void onError(VolleyError error, int requestTag) {
        hideLoadingDialog();
        ToastUtils.showToast(ErrorMessages.getErrorMessage(error, context));
    }

    @Override
    public void onTitleBarTitleClick(TitleBar titleBar) {
        super.onTitleBarTitleClick(titleBar);
        // sourceUserAddress is read in showMerchantInfo; if that extra was absent, the feedback
        // screen receives null for it.
        startActivity(new Intent(context, MerchantFeedBackActivity.class).putExtra("sourceUserAddress", sourceUserAddress));
    }

    private void showMerchantInfo() {

        //渲染轮播
        String merImgList = getIntent().getStringExtra("merImgList");
        if (!TextUtils.isEmpty(merImgList)) {
            // Example: "a.jpg,b.jpg" gives two URLs, while "," gives an empty array because split
            // drops trailing empty strings. That is why the length is checked before the banner is
            // created.
            imageUrls = merImgList.split(",");

            if (imageUrls.length > 0) {
                bannerController = new BannerManager(context, 1, imageUrls, vpBanner, indicatorBanner, handler);
            }

        }
        String latitude = getIntent().getStringExtra("latitude");
        String longitude = getIntent().getStringExtra("longitude");
        endLatLng = new LatLng(AppUtils.parseDoubleOrZero(latitude), AppUtils.parseDoubleOrZero(longitude));
          /*商家名字*/
        String merchantName = getIntent().getStringExtra("merchantName");
        setTextIfNotEmpty(tvMerchantName, merchantName);
          /*商家电话*/
        String phoneNum = getIntent().getStringExtra("phoneNum");
        setTextIfNotEmpty(tvPhone, phoneNum);
          /*商家地址*/
        merchantAddress = getIntent().getStringExtra("merchantAddress");
        String detailAddress = getIntent().getStringExtra("detailAddress");
        setTextIfNotEmpty(tvDetail, detailAddress);
        /*商家简介*/
        String merDesc = getIntent().getStringExtra("merDesc");
        setTextIfNotEmpty(tvIntroduce, merDesc);

        sourceUserAddress = getIntent().getStringExtra("sourceUserAddress");

        // applyType defaults to 0 when the extra is absent. Type 1 hides the position icon and the
        // detail address row and shows shopUrl as the address. Type 2 shows both and uses
        // merchantAddress. Any other value leaves visibility as the layout sets it and leaves
        // tvAddress unchanged.
        applyType = getIntent().getIntExtra("applyType", 0);
        shopUrl = getIntent().getStringExtra("shopUrl");
        if (applyType == 1) {
            ivPosition.setVisibility(View.GONE);
            llDetailAddress.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(shopUrl)) {
                setTextIfNotEmpty(tvAddress, shopUrl);
            }

        } else if (applyType == 2) {
            ivPosition.setVisibility(View.VISIBLE);
            llDetailAddress.setVisibility(View.VISIBLE);
            setTextIfNotEmpty(tvAddress, merchantAddress);
        }
        //获取商家类型并赋值
        String merType = getIntent().getStringExtra("merType");
        // merType is parsed to an int, mapped to a string resource id by MerchantTypeEnum and
        // resolved with getString before display.
        setTextIfNotEmpty(tvType, context.getString(MerchantTypeEnum.MerchantType.getMerchantType(AppUtils.parseIntSafe(merType))));


    }

    private void setTextIfNotEmpty(TextView textView, String content) {
        // A null or empty value keeps whatever text the layout already holds, so a missing extra
        // never blanks a field.
        if (!TextUtils.isEmpty(content)) {
            textView.setText(content);
        }
    }


    public String merchantAddress;
    int applyType;
    String shopUrl;

    @Override
    public void onTitleBarLeftClick(TitleBar titleBar) {
        super.onTitleBarLeftClick(titleBar);
        // finish closes the screen after the base class has handled the left button.
        finish();
    }

    @OnClick(R.id.ll_goAddress)
    public void onClick() {
            Intent intent = new Intent(context, RoutePlanningActivity.class);
            // endLatLng is built in showMerchantInfo, so it is set before this row can be tapped.
            intent.putExtra("endLatLng", endLatLng);
            startActivity(intent);
    }


    //-----------------------停止轮播图滚动----------------------

    @Override
    public void onResume() {
        super.onResume();
        // bannerController is null when no image URLs were passed, so each lifecycle hook checks
        // it first.
        if (null != bannerController) {
            bannerController.restartAutoScroll();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Scrolling stops whenever the screen leaves the foreground and resumes in onResume on
        // return.
        if (null != bannerController) {
            bannerController.stopAutoScroll();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (null != bannerController) {
            bannerController.stopAutoScroll();
        }
    }

}
