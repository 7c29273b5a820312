/*
 * Binds the merchant header's views into a HeadViewModel, using the inflated header view as the
 * source, and clears the same ten fields in unbind. Some of these ids are the same as the
 * activity's own ids, so the header's copy of the tab switches is bound separately from the copy
 * in the activity layout. Taps on the header's two switches go to HeadViewModel.onClick, which
 * shares currentTab and selectTab with the enclosing activity.
 */
package com.calvetor.activity.pai_pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.view.SwitchTitleView;
import com.calvetor.view.roundedimageview.RoundedImageView;

public class MerchantInfoActivity2$HeadViewModel$$ViewBinder<T extends com.calvetor.activity.pai_pay.MerchantInfoActivity2.HeadViewModel> implements ButterKnife.ViewBinder<T> {

  /**
   * source is the header view passed to ButterKnife.bind, so every lookup searches only inside
   * that header. Each id must exist there, or the lookup throws.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.imgHead = finder.castView(finder.findRequiredView(source, R.id.img_head, "field 'imgHead'"), R.id.img_head, "field 'imgHead'");
    target.tvMerchantName = finder.castView(finder.findRequiredView(source, R.id.tvMerchantName, "field 'tvMerchantName'"), R.id.tvMerchantName, "field 'tvMerchantName'");
    target.tvPhone = finder.castView(finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'"), R.id.tv_phone, "field 'tvPhone'");
    target.tvType = finder.castView(finder.findRequiredView(source, R.id.tv_type, "field 'tvType'"), R.id.tv_type, "field 'tvType'");
    target.tvAddress = finder.castView(finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'"), R.id.tv_address, "field 'tvAddress'");
    target.ivPosition = finder.castView(finder.findRequiredView(source, R.id.iv_position, "field 'ivPosition'"), R.id.iv_position, "field 'ivPosition'");
    target.llGoAddress = finder.castView(finder.findRequiredView(source, R.id.ll_goAddress, "field 'llGoAddress'"), R.id.ll_goAddress, "field 'llGoAddress'");
    view = finder.findRequiredView(source, R.id.stv_merchantInfo, "field 'stvMerchantInfo' and method 'onClick'");
    target.stvMerchantInfo = finder.castView(view, R.id.stv_merchantInfo, "field 'stvMerchantInfo'");
    // The listener forwards to the model's onClick, not the activity's, but both reach the same
    // selectTab.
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
    target.llSwitchMenu = finder.castView(finder.findRequiredView(source, R.id.ll_switchMenu, "field 'llSwitchMenu'"), R.id.ll_switchMenu, "field 'llSwitchMenu'");
  }

  /**
   * Nulling the fields releases the model's references to the header views.
   */
  @Override public void unbind(T target) {
    target.imgHead = null;
    target.tvMerchantName = null;
    target.tvPhone = null;
    target.tvType = null;
    target.tvAddress = null;
    target.ivPosition = null;
    target.llGoAddress = null;
    target.stvMerchantInfo = null;
    target.stvMerchantComment = null;
    target.llSwitchMenu = null;
  }
}
