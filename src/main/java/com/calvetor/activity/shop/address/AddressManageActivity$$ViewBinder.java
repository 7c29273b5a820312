/*
 * ButterKnife binder for AddressManageActivity. bind finds the title bar and list view by id and
 * stores them in the activity's fields. It also routes clicks on the add-address button through
 * AddressManageClickDelegate to onClick. unbind clears only the two fields.
 */
package com.calvetor.activity.shop.address;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class AddressManageActivity$$ViewBinder<T extends AddressManageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    // findRequiredView fails at bind time if the layout lacks this id, so the button must exist
    // even though no field keeps it.
    view = finder.findRequiredView(source, R.id.btnAddReceiveAddress, "method 'onClick'");
    view.setOnClickListener(new AddressManageClickDelegate(this, target));
  }

  @Override public void unbind(T target) {
    target.titleBar = null;
    target.listView = null;
  }
}
