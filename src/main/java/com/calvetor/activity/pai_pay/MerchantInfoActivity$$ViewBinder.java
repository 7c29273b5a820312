/*
 * Binds each @Bind field of MerchantInfoActivity to its view from the given source, and detaches
 * those fields again on unbind. bind looks up every id as a required view, casts it to the field's
 * declared type and stores it on the target. Three of the views, the send-message row and the two
 * tab switches, also get a click listener that forwards to target.onClick. unbind sets the same
 * seventeen fields back to null, so the two methods must list the same fields.
 */
package com.calvetor.activity.pai_pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.common_library.pulltorefresh.PullToRefreshHoveringScrollView;
import com.calvetor.R;
import com.calvetor.view.AutoHeightViewPager;
import com.calvetor.view.SwitchTitleView;
import com.calvetor.view.TitleBar;
import com.calvetor.view.roundedimageview.RoundedImageView;

public class MerchantInfoActivity$$ViewBinder<T extends com.calvetor.activity.pai_pay.MerchantInfoActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * source is whatever the finder searches, here the activity passed to ButterKnife.bind in
   * onCreate. A missing id makes findRequiredView throw with the field named in the message, and a
   * view of the wrong class fails in castView, so the layout must contain every id below.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view holds a looked-up view whenever it is needed twice, once for the field and once for the
    // click listener.
    View view;
    target.titleBar = finder.castView(finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'"), R.id.titleBar, "field 'titleBar'");
    target.imgHead = finder.castView(finder.findRequiredView(source, R.id.img_head, "field 'imgHead'"), R.id.img_head, "field 'imgHead'");
    target.tvMerchantName = finder.castView(finder.findRequiredView(source, R.id.tvMerchantName, "field 'tvMerchantName'"), R.id.tvMerchantName, "field 'tvMerchantName'");
    // The description names both the field and the method because this one lookup serves both
    // bindings.
    view = finder.findRequiredView(source, R.id.ll_SendMsg, "field 'llSendMsg' and method 'onClick'");
    target.llSendMsg = finder.castView(view, R.id.ll_SendMsg, "field 'llSendMsg'");
    // DebouncingOnClickListener filters rapid repeat clicks. The single onClick on the target
    // tells the three sources apart by view id.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    target.tvPhone = finder.castView(finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'"), R.id.tv_phone, "field 'tvPhone'");
    target.tvType = finder.castView(finder.findRequiredView(source, R.id.tv_type, "field 'tvType'"), R.id.tv_type, "field 'tvType'");
    target.tvAddress = finder.castView(finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'"), R.id.tv_address, "field 'tvAddress'");
    target.ivPosition = finder.castView(finder.findRequiredView(source, R.id.iv_position, "field 'ivPosition'"), R.id.iv_position, "field 'ivPosition'");
    // llGoAddress and ivPosition are bound as fields only, and no click listener is attached to
    // them here.
    target.llGoAddress = finder.castView(finder.findRequiredView(source, R.id.ll_goAddress, "field 'llGoAddress'"), R.id.ll_goAddress, "field 'llGoAddress'");
    view = finder.findRequiredView(source, R.id.stv_merchantInfo, "field 'stvMerchantInfo' and method 'onClick'");
    target.stvMerchantInfo = finder.castView(view, R.id.stv_merchantInfo, "field 'stvMerchantInfo'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stv_merchantComment, "field 'stvMerchantComment' and method 'onClick'");
    target.stvMerchantComment = finder.castView(view, R.id.stv_merchantComment, "field 'stvMerchantComment'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // The pull-to-refresh wrapper is stored as it is; the activity fetches the inner scroll view
    // from it in initViews.
    target.slScrollview = finder.castView(finder.findRequiredView(source, R.id.sl_scrollview, "field 'slScrollview'"), R.id.sl_scrollview, "field 'slScrollview'");
    target.viewPager = finder.castView(finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'");
    target.llMerInfoTop = finder.castView(finder.findRequiredView(source, R.id.ll_merInfoTop, "field 'llMerInfoTop'"), R.id.ll_merInfoTop, "field 'llMerInfoTop'");
    // rlFix, llContainer1 and llContainer2 are the three views the activity's onScroll uses to
    // move the rlFix bar between containers.
    target.rlFix = finder.castView(finder.findRequiredView(source, R.id.rlFix, "field 'rlFix'"), R.id.rlFix, "field 'rlFix'");
    target.llContainer2 = finder.castView(finder.findRequiredView(source, R.id.ll_container2, "field 'llContainer2'"), R.id.ll_container2, "field 'llContainer2'");
    target.llContainer1 = finder.castView(finder.findRequiredView(source, R.id.ll_container1, "field 'llContainer1'"), R.id.ll_container1, "field 'llContainer1'");
  }

  /**
   * Clearing every field drops the target's references to the views. The listeners set in bind
   * stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.imgHead = null;
    target.tvMerchantName = null;
    target.llSendMsg = null;
    target.tvPhone = null;
    target.tvType = null;
    target.tvAddress = null;
    target.ivPosition = null;
    target.llGoAddress = null;
    target.stvMerchantInfo = null;
    target.stvMerchantComment = null;
    target.slScrollview = null;
    target.viewPager = null;
    target.llMerInfoTop = null;
    target.rlFix = null;
    target.llContainer2 = null;
    target.llContainer1 = null;
  }
}
