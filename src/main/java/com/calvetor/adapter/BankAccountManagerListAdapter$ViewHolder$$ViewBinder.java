/*
 * Binds the bank-account row holder to an inflated row by looking up the image, two text views and
 * the container by resource id and casting each to its field type. unbind clears the same four
 * fields.
 */
package com.calvetor.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.view.roundedimageview.RoundedImageView;

public class BankAccountManagerListAdapter$ViewHolder$$ViewBinder<T extends BankAccountManagerListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_head, "field 'iv'");
    // The cast must match the view class in the layout; a mismatch fails here at bind time.
    target.iv = (RoundedImageView) finder.castView(view, R.id.img_head, "field 'iv'");
    view = finder.findRequiredView(source, R.id.tv, "field 'tv'");
    target.tv = (TextView) finder.castView(view, R.id.tv, "field 'tv'");
    view = finder.findRequiredView(source, R.id.tv_currency, "field 'tvCurrency'");
    target.tvCurrency = (TextView) finder.castView(view, R.id.tv_currency, "field 'tvCurrency'");
    view = finder.findRequiredView(source, R.id.rela, "field 'rela'");
    target.rela = (RelativeLayout) finder.castView(view, R.id.rela, "field 'rela'");
  }

  /**
   * Clears exactly the fields set in bind.
   */
  @Override public void unbind(T target) {
    target.iv = null;
    target.tv = null;
    target.tvCurrency = null;
    target.rela = null;
  }
}
