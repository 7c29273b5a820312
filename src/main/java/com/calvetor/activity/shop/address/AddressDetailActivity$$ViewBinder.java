/*
 * Connects the address detail screen's views to AddressDetailActivity's fields in the form
 * ButterKnife generates. bind looks up each id in the source and casts it to the field's type.
 * unbind clears the same eight fields. ButterKnife.bind in the activity's onCreate runs bind, so
 * the fields can be used only after that call.
 */
package com.calvetor.activity.shop.address;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.view.TitleBar;

public class AddressDetailActivity$$ViewBinder<T extends AddressDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T activity, Object source) {
    // findRequiredView throws when the id is not in the source, and castView throws when the view
    // has a different type; the quoted field name goes into those error messages.
    activity.titleBar = (TitleBar)finder.castView((View)finder.findRequiredView(source, R.id.titleBar, "field \'titleBar\'"), R.id.titleBar, "field \'titleBar\'");
    activity.tvReceivingName = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvReceivingName, "field \'tvReceivingName\'"), R.id.tvReceivingName, "field \'tvReceivingName\'");
    activity.tvContactPhone = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvContactPhone, "field \'tvContactPhone\'"), R.id.tvContactPhone, "field \'tvContactPhone\'");
    activity.tvPostcode = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvPostcode, "field \'tvPostcode\'"), R.id.tvPostcode, "field \'tvPostcode\'");
    activity.tvTheirCountry = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvTheirCountry, "field \'tvTheirCountry\'"), R.id.tvTheirCountry, "field \'tvTheirCountry\'");
    activity.tvHisLocation = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvHisLocation, "field \'tvHisLocation\'"), R.id.tvHisLocation, "field \'tvHisLocation\'");
    activity.tvMerchantDetailAddress = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvMerchantDetailAddress, "field \'tvMerchantDetailAddress\'"), R.id.tvMerchantDetailAddress, "field \'tvMerchantDetailAddress\'");
    // The layout id is BtnPhoneCode with a capital B, but the field is btnPhoneCode; the messages
    // name the field.
    activity.btnPhoneCode = (Button)finder.castView((View)finder.findRequiredView(source, R.id.BtnPhoneCode, "field \'btnPhoneCode\'"), R.id.BtnPhoneCode, "field \'btnPhoneCode\'");
  }

  @Override
  public void unbind(T activity) {
    // Nulling the fields lets the activity drop its view references; any field added to bind needs
    // a matching line here.
    activity.titleBar = null;
    activity.tvReceivingName = null;
    activity.tvContactPhone = null;
    activity.tvPostcode = null;
    activity.tvTheirCountry = null;
    activity.tvHisLocation = null;
    activity.tvMerchantDetailAddress = null;
    activity.btnPhoneCode = null;
  }
}
