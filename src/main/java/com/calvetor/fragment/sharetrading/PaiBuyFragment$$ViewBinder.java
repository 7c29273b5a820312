/*
 * Wires PaiBuyFragment's views: bind looks up each view by id in the source, casts it into the
 * matching field and attaches PaiBuyClickListener to the buy button, and unbind nulls the four
 * fields again.
 */
package com.calvetor.fragment.sharetrading;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;

public class PaiBuyFragment$$ViewBinder<T extends PaiBuyFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the layout lacks the id; the quoted text names the field in
    // that error message.
    view = (View) finder.findRequiredView(source, R.id.tv_pai_username, "field 'tvPaiUsername'");
    target.tvPaiUsername = (TextView) finder.castView(view, R.id.tv_pai_username, "field 'tvPaiUsername'");
    view = (View) finder.findRequiredView(source, R.id.etAmount, "field 'etAmount'");
    target.etAmount = (EditText) finder.castView(view, R.id.etAmount, "field 'etAmount'");
    view = (View) finder.findRequiredView(source, R.id.tvCalculate, "field 'tvCalculate'");
    target.tvCalculate = (TextView) finder.castView(view, R.id.tvCalculate, "field 'tvCalculate'");
    view = (View) finder.findRequiredView(source, R.id.btnBuy, "field 'btnBuy' and method 'onClick'");
    target.btnBuy = (Button) finder.castView(view, R.id.btnBuy, "field 'btnBuy'");
    view.setOnClickListener(new PaiBuyClickListener(this, target));
  }

  /**
   * Only the fragment's references are cleared; the click listener stays set on the button view.
   */
  @Override public void unbind(T target) {
    target.tvPaiUsername = null;
    target.etAmount = null;
    target.tvCalculate = null;
    target.btnBuy = null;
  }
}
