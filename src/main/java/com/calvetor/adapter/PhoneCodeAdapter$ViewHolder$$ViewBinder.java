/*
 * Attaches the phone-code text view of a row to a PhoneCodeAdapter.ViewHolder on bind, finding it
 * by id and failing if it is missing, and clears the field on unbind.
 */
package com.calvetor.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;

public class PhoneCodeAdapter$ViewHolder$$ViewBinder<T extends PhoneCodeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_phoneCode, "field 'tvPhoneCode'");
    target.tvPhoneCode = finder.castView(view, R.id.tv_phoneCode, "field 'tvPhoneCode'");
  }

  @Override public void unbind(T target) {
    target.tvPhoneCode = null;
  }
}
