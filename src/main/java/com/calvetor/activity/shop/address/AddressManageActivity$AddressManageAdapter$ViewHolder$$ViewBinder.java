/*
 * ButterKnife binder for one address row's ViewHolder. bind finds each of the seven row views by
 * id inside the given view and casts it into the matching holder field. unbind sets the same seven
 * fields back to null. The ViewHolder constructor reaches it through ButterKnife.bind(this, view).
 */
package com.calvetor.activity.shop.address;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class AddressManageActivity$AddressManageAdapter$ViewHolder$$ViewBinder<T extends AddressManageActivity.AddressManageAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a row layout missing any of these ids fails here instead of
   * leaving a null field that bindAddress would dereference.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvPhoneAndPostcode, "field 'tvPhoneAndPostcode'");
    target.tvPhoneAndPostcode = finder.castView(view, R.id.tvPhoneAndPostcode, "field 'tvPhoneAndPostcode'");
    view = finder.findRequiredView(source, R.id.tvAddress, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tvAddress, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.cbSetDefault, "field 'cbSetDefault'");
    // castView casts to the field's declared type, so this view must be a RadioButton in the row
    // layout.
    target.cbSetDefault = finder.castView(view, R.id.cbSetDefault, "field 'cbSetDefault'");
    view = finder.findRequiredView(source, R.id.tvEditAddress, "field 'tvEditAddress'");
    target.tvEditAddress = finder.castView(view, R.id.tvEditAddress, "field 'tvEditAddress'");
    view = finder.findRequiredView(source, R.id.tvDelete, "field 'tvDelete'");
    target.tvDelete = finder.castView(view, R.id.tvDelete, "field 'tvDelete'");
    view = finder.findRequiredView(source, R.id.tvPeopleName, "field 'tvPeopleName'");
    target.tvPeopleName = finder.castView(view, R.id.tvPeopleName, "field 'tvPeopleName'");
    view = finder.findRequiredView(source, R.id.tvSetDefault, "field 'tvSetDefault'");
    target.tvSetDefault = finder.castView(view, R.id.tvSetDefault, "field 'tvSetDefault'");
  }

  /**
   * Drops the references so the holder no longer keeps the row views after unbinding.
   */
  @Override public void unbind(T target) {
    target.tvPhoneAndPostcode = null;
    target.tvAddress = null;
    target.cbSetDefault = null;
    target.tvEditAddress = null;
    target.tvDelete = null;
    target.tvPeopleName = null;
    target.tvSetDefault = null;
  }
}
