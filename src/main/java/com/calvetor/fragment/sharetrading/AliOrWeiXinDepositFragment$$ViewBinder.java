/*
 * Wires the deposit fragment's seven views to the inflated source. Each id is looked up with
 * findRequiredView, which fails with the given description if the view is absent, and the result
 * is cast into the matching field of target. The deposit-mode row and the next button also get
 * click listener objects built from this binder and the target. unbind nulls exactly the seven
 * fields that bind filled.
 */
package com.calvetor.fragment.sharetrading;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.calvetor.R;

public class AliOrWeiXinDepositFragment$$ViewBinder<T extends AliOrWeiXinDepositFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.etAmount, "field 'etAmount'");
    target.etAmount = finder.castView(view, R.id.etAmount, "field 'etAmount'");
    view = finder.findRequiredView(source, R.id.llDepositMode, "field 'llDepositMode' and method 'onClick'");
    target.llDepositMode = finder.castView(view, R.id.llDepositMode, "field 'llDepositMode'");
    // The listener is set while view still holds the deposit-mode row, because the next lookup
    // overwrites the variable.
    view.setOnClickListener(new AliOrWeiXinDepositClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tvPrompt, "field 'tvPrompt'");
    target.tvPrompt = finder.castView(view, R.id.tvPrompt, "field 'tvPrompt'");
    view = finder.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onClick'");
    target.btnNext = finder.castView(view, R.id.btnNext, "field 'btnNext'");
    view.setOnClickListener(new AliOrWeiXinDepositClickListener2(this, target));
    view = finder.findRequiredView(source, R.id.tvDepositMode, "field 'tvDepositMode'");
    target.tvDepositMode = finder.castView(view, R.id.tvDepositMode, "field 'tvDepositMode'");
    view = finder.findRequiredView(source, R.id.tvAmountPrompt, "field 'tvAmountPrompt'");
    target.tvAmountPrompt = finder.castView(view, R.id.tvAmountPrompt, "field 'tvAmountPrompt'");
    view = finder.findRequiredView(source, R.id.tvDepositLave, "field 'tvDepositLave'");
    target.tvDepositLave = finder.castView(view, R.id.tvDepositLave, "field 'tvDepositLave'");
  }

  @Override public void unbind(T target) {
    target.etAmount = null;
    target.llDepositMode = null;
    target.tvPrompt = null;
    target.btnNext = null;
    target.tvDepositMode = null;
    target.tvAmountPrompt = null;
    target.tvDepositLave = null;
  }
}
