/*
 * Binds the six header views of the confirm-order list into a HeadViewHolder from the inflated
 * header passed as source: the address row, name, phone, address text, merchant name and merchant
 * row. unbind nulls them again. No listeners are attached here; the holder's own constructor
 * registers itself on the address and merchant rows after binding.
 */
package com.calvetor.activity.shop.merchant;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;

public class ConfirmOrderActivity$HeadViewHolder$$ViewBinder<T extends ConfirmOrderActivity.HeadViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // castView only succeeds if rl_address in the header layout is a RelativeLayout, because that
    // is the type of the field it is stored in.
    view = finder.findRequiredView(source, R.id.rl_address, "field 'rlAddress'");
    target.rlAddress = finder.castView(view, R.id.rl_address, "field 'rlAddress'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_merchantName, "field 'tvMerchantName'");
    target.tvMerchantName = finder.castView(view, R.id.tv_merchantName, "field 'tvMerchantName'");
    view = finder.findRequiredView(source, R.id.ll_merchant, "field 'llMerchant'");
    target.llMerchant = finder.castView(view, R.id.ll_merchant, "field 'llMerchant'");
  }

  @Override
  public void unbind(T target) {
    target.rlAddress = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvMerchantName = null;
    target.llMerchant = null;
  }
}
