/*
 * Connects the address edit form's views to AddressEditActivity's fields the way ButterKnife
 * generates it, and sets up the phone code button. bind looks up and casts each of the eight
 * views. Only the phone code button also gets a click listener. unbind nulls the same eight
 * fields.
 */
package com.calvetor.activity.shop.address;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.view.TitleBar;

public class AddressEditActivity$$ViewBinder<T extends AddressEditActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T activity, Object source) {
    // findRequiredView throws if the id is missing, and castView throws if the view is not the
    // field's type; the quoted names appear in those messages.
    activity.titleBar = (TitleBar)finder.castView((View)finder.findRequiredView(source, R.id.titleBar, "field \'titleBar\'"), R.id.titleBar, "field \'titleBar\'");
    activity.etReceivingName = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.etReceivingName, "field \'etReceivingName\'"), R.id.etReceivingName, "field \'etReceivingName\'");
    activity.etContactPhone = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.etContactPhone, "field \'etContactPhone\'"), R.id.etContactPhone, "field \'etContactPhone\'");
    activity.etPostcode = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.etPostcode, "field \'etPostcode\'"), R.id.etPostcode, "field \'etPostcode\'");
    activity.etTheirCountry = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.etTheirCountry, "field \'etTheirCountry\'"), R.id.etTheirCountry, "field \'etTheirCountry\'");
    activity.etHisLocation = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.etHisLocation, "field \'etHisLocation\'"), R.id.etHisLocation, "field \'etHisLocation\'");
    activity.etMerchantDetailAddress = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.etMerchantDetailAddress, "field \'etMerchantDetailAddress\'"), R.id.etMerchantDetailAddress, "field \'etMerchantDetailAddress\'");
    // The button view is kept in a local so it can be cast into btnPhoneCode and also given the
    // click listener; its message names both the field and the onClick method.
    View view = (View)finder.findRequiredView(source, R.id.BtnPhoneCode, "field \'btnPhoneCode\' and method \'onClick\'");
    activity.btnPhoneCode = (Button)finder.castView(view, R.id.BtnPhoneCode, "field \'btnPhoneCode\'");
    // The listener is built from this binder and the activity, matching
    // @OnClick(R.id.BtnPhoneCode) on the activity's onClick.
    view.setOnClickListener(new AddressEditClickDelegate(this, activity));
  }

  @Override
  public void unbind(T activity) {
    // Only the fields are cleared here; the click listener set in bind stays on the button view.
    activity.titleBar = null;
    activity.etReceivingName = null;
    activity.etContactPhone = null;
    activity.etPostcode = null;
    activity.etTheirCountry = null;
    activity.etHisLocation = null;
    activity.etMerchantDetailAddress = null;
    activity.btnPhoneCode = null;
  }
}
