/*
 * Binds the share-trading choice row holder to an inflated row. bind finds each required view by
 * resource id, casts it to the field's type and stores it on the target. unbind later nulls the
 * same fields. A missing id or a view of the wrong class makes bind fail immediately, so the
 * holder never has a null view after a successful bind.
 */
package com.calvetor.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.view.roundedimageview.RoundedImageView;

public class ChooseShareTradingAdapter$ViewHolder$$ViewBinder<T extends ChooseShareTradingAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups and assignments run in the order the fields are declared.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    // viewLine stays a plain View, so no cast is needed; the adapter only toggles its visibility.
    target.viewLine = view;
    view = finder.findRequiredView(source, R.id.riv_head, "field 'rivHead'");
    // The head image must be the RoundedImageView class for this cast to succeed.
    target.rivHead = (RoundedImageView) finder.castView(view, R.id.riv_head, "field 'rivHead'");
    view = finder.findRequiredView(source, R.id.tv_currency, "field 'tvCurrency'");
    target.tvCurrency = (TextView) finder.castView(view, R.id.tv_currency, "field 'tvCurrency'");
    view = finder.findRequiredView(source, R.id.tv_amount, "field 'tvAmount'");
    target.tvAmount = (TextView) finder.castView(view, R.id.tv_amount, "field 'tvAmount'");
    view = finder.findRequiredView(source, R.id.tv_fix_amount, "field 'tvFixAmount'");
    target.tvFixAmount = (TextView) finder.castView(view, R.id.tv_fix_amount, "field 'tvFixAmount'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_rate, "field 'tvRate'");
    target.tvRate = (TextView) finder.castView(view, R.id.tv_rate, "field 'tvRate'");
    view = finder.findRequiredView(source, R.id.tv_fix_rate, "field 'tvFixRate'");
    target.tvFixRate = (TextView) finder.castView(view, R.id.tv_fix_rate, "field 'tvFixRate'");
    view = finder.findRequiredView(source, R.id.tv_fix_credit, "field 'tvFixCredit'");
    target.tvFixCredit = (TextView) finder.castView(view, R.id.tv_fix_credit, "field 'tvFixCredit'");
    view = finder.findRequiredView(source, R.id.ll_credit, "field 'llCredit'");
    // llCredit is the container the adapter fills with star images, so it must be a LinearLayout.
    target.llCredit = (LinearLayout) finder.castView(view, R.id.ll_credit, "field 'llCredit'");
    view = finder.findRequiredView(source, R.id.rl_content, "field 'rlContent'");
    target.rlContent = (RelativeLayout) finder.castView(view, R.id.rl_content, "field 'rlContent'");
    // The pay-method label and value are bound separately because the adapter shows or hides them
    // together.
    view = finder.findRequiredView(source, R.id.tvFixPayMethod, "field 'tvFixPayMethod'");
    target.tvFixPayMethod = (TextView) finder.castView(view, R.id.tvFixPayMethod, "field 'tvFixPayMethod'");
    view = finder.findRequiredView(source, R.id.tvPayMethod, "field 'tvPayMethod'");
    target.tvPayMethod = (TextView) finder.castView(view, R.id.tvPayMethod, "field 'tvPayMethod'");
  }

  /**
   * Nulls the same fields that bind assigned.
   */
  @Override public void unbind(T target) {
    target.viewLine = null;
    target.rivHead = null;
    target.tvCurrency = null;
    target.tvAmount = null;
    target.tvFixAmount = null;
    target.tvName = null;
    target.tvRate = null;
    target.tvFixRate = null;
    target.tvFixCredit = null;
    target.llCredit = null;
    target.rlContent = null;
    target.tvFixPayMethod = null;
    target.tvPayMethod = null;
  }
}
