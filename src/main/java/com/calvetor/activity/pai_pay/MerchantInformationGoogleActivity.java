/*
 * Shows one merchant's details, all taken from string extras of the starting Intent, and lets the
 * user open map navigation to the merchant or open a feedback screen. onCreate inflates the
 * layout, binds the views, registers this activity with the title bar and then fills the views in
 * showMerchantInfo. An image banner is built only when an image list is supplied. Its auto-scroll
 * is restarted in onResume and stopped in onPause and onStop, and it posts messages to a weakly
 * held handler that moves the pager.
 */
package com.calvetor.activity.pai_pay;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common_library.loopPager.LoopViewPager;
import com.common_library.viewpagerindicator.IconPageIndicator;
import com.google.android.gms.maps.model.LatLng;
import com.calvetor.R;
import com.calvetor.base.BaseActivity;
import com.calvetor.entitys.MerchantTypeEnum;
import com.calvetor.utils.AppUtils;
import com.calvetor.utils.BannerManager;
import com.calvetor.utils.MapHelper;
import com.calvetor.view.TitleBar;

import java.lang.ref.WeakReference;

public class MerchantInformationGoogleActivity extends BaseActivity {

  @Bind(R.id.titleBar) TitleBar titleBar;
  @Bind(R.id.vp_banner) LoopViewPager vpBanner;
  @Bind(R.id.indicator_banner) IconPageIndicator indicatorBanner;
  @Bind(R.id.fl_viewpager) FrameLayout flViewpager;
  @Bind(R.id.tvMerchantName) TextView tvMerchantName;
  @Bind(R.id.tv_phone) TextView tvPhone;
  @Bind(R.id.tv_type) TextView tvType;
  @Bind(R.id.tv_address) TextView tvAddress;
  @Bind(R.id.ll_goAddress) LinearLayout llGoAddress;
  @Bind(R.id.tv_detail) TextView tvDetail;
  @Bind(R.id.tv_introduce) TextView tvIntroduce;

  /**
   * Built in showMerchantInfo from the latitude and longitude extras and used as the navigation
   * target.
   */
  private LatLng location;
  private BannerManager bannerController;
  /**
   * Starts as an empty array, so it is not null even when no image list arrives.
   */
  private String[] imageUrls = new String[]{};
  String sourceUserAddress;
  /**
   * Created during field initialisation, so it uses the looper of the thread that constructs the
   * activity.
   */
  private Handler handler = new ActivityHandler(this);

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_merchant_information);
    // Binding must come before the two calls below, because both use the bound views.
    ButterKnife.bind(this);
    initTitleBar();
    showMerchantInfo();
  }

  public void initTitleBar() {
    titleBar.setOnBackListener(this);
    titleBar.setBtnListener(this);
  }

  private void showMerchantInfo() {
    String merImgList = getIntent().getStringExtra("merImgList");
    // Example: "a.jpg,b.jpg" splits into two URLs and builds a banner. A value of "," splits into
    // an empty array, so the length check skips the banner and bannerController stays null.
    if (!TextUtils.isEmpty(merImgList) ) {
      imageUrls = merImgList.split(",");
      if (imageUrls.length > 0) {
        bannerController = new BannerManager(context, 1, imageUrls, vpBanner, indicatorBanner,
            handler);
      }
    }

    String mlatitude = getIntent().getStringExtra("latitude");
    String mlongitude = getIntent().getStringExtra("longitude");
    location = new LatLng(AppUtils.parseDoubleOrZero(mlatitude),
        AppUtils.parseDoubleOrZero(mlongitude));

    String merchantName = getIntent().getStringExtra("merchantName");
    setTextIfNotEmpty(tvMerchantName, merchantName);

    String phoneNum = getIntent().getStringExtra("phoneNum");
    setTextIfNotEmpty(tvPhone, phoneNum);

    String merchantAddress = getIntent().getStringExtra("merchantAddress");
    setTextIfNotEmpty(tvAddress, merchantAddress);

    String detailAddress = getIntent().getStringExtra("detailAddress");
    setTextIfNotEmpty(tvDetail, detailAddress);

    String merDesc = getIntent().getStringExtra("merDesc");
    setTextIfNotEmpty(tvIntroduce, merDesc);

    sourceUserAddress = getIntent().getStringExtra("sourceUserAddress");

    String merType = getIntent().getStringExtra("merType");
    // merType is parsed to an int and mapped through MerchantTypeEnum to a string resource id,
    // which is resolved to text before the empty check.
    setTextIfNotEmpty(tvType, context.getString(MerchantTypeEnum.MerchantType
        .getMerchantType(AppUtils.parseIntSafe(merType))));
  }

  /**
   * Null or empty text leaves whatever the view already shows from the layout.
   */
  private void setTextIfNotEmpty(TextView view, String text) {
    if (!TextUtils.isEmpty(text)) {
      view.setText(text);
    }
  }

  /**
   * The back arrow lets the base class react first and then closes this screen.
   */
  @Override
  public void onTitleBarLeftClick(TitleBar titleBar) {
    super.onTitleBarLeftClick(titleBar);
    finish();
  }


  /**
   * Reached from the go-to-address row, this hands the stored coordinates to MapHelper for
   * navigation.
   */
  @OnClick({ R.id.ll_goAddress })
  public void onClick() {
    if (location != null) {
      MapHelper.openMapNavigation(this, location);
    }
  }


  /**
   * Forwards the sourceUserAddress extra this activity received to the feedback screen. The value
   * is null if the starting Intent had no such extra.
   */
  @Override
  public void onTitleBarTitleClick(TitleBar title) {
    super.onTitleBarTitleClick(title);
    startActivity(new Intent(context, MerchantFeedBackActivity.class).putExtra("sourceUserAddress", sourceUserAddress));
  }


  @Override public void onResume() {
    super.onResume();
    // bannerController is null when no images were given, which is why each of the three lifecycle
    // callbacks checks it first.
    if (bannerController != null) {
      bannerController.restartAutoScroll();
    }
  }

  @Override public void onPause() {
    super.onPause();
    if (bannerController != null) {
      bannerController.stopAutoScroll();
    }
  }

  @Override public void onStop() {
    super.onStop();
    if (bannerController != null) {
      bannerController.stopAutoScroll();
    }
  }


  /**
   * 使用弱引用避免Handler泄露.
   */
  private static class ActivityHandler extends Handler {
    private WeakReference<MerchantInformationGoogleActivity> activityRef;

    public ActivityHandler(MerchantInformationGoogleActivity activity) {
      activityRef = new WeakReference<MerchantInformationGoogleActivity>(activity);
    }

    /**
     * Forwards to the activity only while it is still reachable, so messages that arrive after it
     * has been collected are dropped.
     */
    @Override public void handleMessage(Message msg) {
      super.handleMessage(msg);
      MerchantInformationGoogleActivity activity = activityRef.get();
      if (activity != null) {
        activity.handleBannerMessage(msg);
      }
    }
  }

  /**
   * 处理滑动到当前广告页的消息.
   */
  private void handleBannerMessage(Message msg) {
    // Only what == 1 is handled. Its obj must be an Integer page index, and the banner pager jumps
    // to that page; other codes are ignored.
    switch (msg.what) {
      case 1:
        int position = (Integer) msg.obj;
        vpBanner.setCurrentItem(position);
        break;
    }
  }
}
