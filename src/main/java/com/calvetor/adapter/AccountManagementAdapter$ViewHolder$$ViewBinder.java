/*
 * Binds the five views of one account row into AccountManagementAdapter.ViewHolder by resource id,
 * and nulls them again on unbind.
 */
package com.calvetor.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class AccountManagementAdapter$ViewHolder$$ViewBinder<T extends AccountManagementAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the row, naming the quoted field in its
    // error; castView then casts the found view to the field's declared type.
    view = finder.findRequiredView(source, R.id.user_image, "field 'userImage'");
    target.userImage = finder.castView(view, R.id.user_image, "field 'userImage'");
    view = finder.findRequiredView(source, R.id.tv_username, "field 'tvUsername'");
    target.tvUsername = finder.castView(view, R.id.tv_username, "field 'tvUsername'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.ivSelect, "field 'ivSelect'");
    target.ivSelect = finder.castView(view, R.id.ivSelect, "field 'ivSelect'");
    view = finder.findRequiredView(source, R.id.ivDelete, "field 'ivDelete'");
    target.ivDelete = finder.castView(view, R.id.ivDelete, "field 'ivDelete'");
  }

  /**
   * After unbind the holder's view fields are null, so the holder must not be used to update its
   * row.
   */
  @Override public void unbind(T target) {
    target.userImage = null;
    target.tvUsername = null;
    target.tvPhone = null;
    target.ivSelect = null;
    target.ivDelete = null;
  }
}
