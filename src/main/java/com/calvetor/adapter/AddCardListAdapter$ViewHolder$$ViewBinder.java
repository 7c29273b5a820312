/*
 * Wires a row's views into the fields of an AddCardListAdapter.ViewHolder, then clears them again.
 * ButterKnife.bind(this, view) in the holder's constructor resolves to this binder by its class
 * name and calls bind with the inflated row as source. Each field maps to one view id of that row.
 */
package com.calvetor.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class AddCardListAdapter$ViewHolder$$ViewBinder<T extends AddCardListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with a message naming the field when the id is absent from the row.
   * castView then casts the found view to the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.cardIcon = finder.castView((View) finder.findRequiredView(source, R.id.card_icon, "field 'cardIcon'"), R.id.card_icon, "field 'cardIcon'");
    target.tvCardName = finder.castView((View) finder.findRequiredView(source, R.id.tv_cardName, "field 'tvCardName'"), R.id.tv_cardName, "field 'tvCardName'");
    target.tvCardType = finder.castView((View) finder.findRequiredView(source, R.id.tv_cardType, "field 'tvCardType'"), R.id.tv_cardType, "field 'tvCardType'");
    target.tvCardNum = finder.castView((View) finder.findRequiredView(source, R.id.tv_cardNum, "field 'tvCardNum'"), R.id.tv_cardNum, "field 'tvCardNum'");
    target.ivDelete = finder.castView((View) finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete'"), R.id.iv_delete, "field 'ivDelete'");
    target.ivDefault = finder.castView((View) finder.findRequiredView(source, R.id.iv_default, "field 'ivDefault'"), R.id.iv_default, "field 'ivDefault'");
  }

  /**
   * Nulls every bound field so the holder stops referencing the row's views.
   */
  @Override public void unbind(T target) {
    target.cardIcon = null;
    target.tvCardName = null;
    target.tvCardType = null;
    target.tvCardNum = null;
    target.ivDelete = null;
    target.ivDefault = null;
  }
}
