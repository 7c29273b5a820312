/*
 * Wires the image and text views of a pay-type row into a PayTypeAdapter.ViewHolder: bind finds
 * each view by id in the source view and stores it on the holder, and unbind clears both fields
 * again.
 */
package com.calvetor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;

public class PayTypeAdapter$ViewHolder$$ViewBinder<T extends PayTypeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, and the quoted field text labels the error raised when the row
    // layout lacks the id.
    view = finder.findRequiredView(source, R.id.iv_payType, "field 'ivPayType'");
    target.ivPayType = finder.castView(view, R.id.iv_payType, "field 'ivPayType'");
    view = finder.findRequiredView(source, R.id.tv_payType, "field 'tvPayType'");
    target.tvPayType = finder.castView(view, R.id.tv_payType, "field 'tvPayType'");
  }

  @Override public void unbind(T target) {
    target.ivPayType = null;
    target.tvPayType = null;
  }
}
