/*
 * Binds the deposit form's views into a CreateDepositFragment. bind looks up each required view by
 * id and casts it into the matching field of target. It attaches a separate click-listener object
 * to four of those views: the description field, the next button, the currency row and the
 * pay-type row. Each listener is built from the binder and the target. unbind sets the same twelve
 * fields back to null.
 */
package com.calvetor.fragment.sharetrading;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

/**
 * The type parameter lets a subclass of CreateDepositFragment be bound with this binder.
 */
public class CreateDepositFragment$$ViewBinder<T extends CreateDepositFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // With ButterKnife, findRequiredView fails when the id is absent from source, and the
        // quoted text names the field in that failure message. castView then converts the view to
        // the field's declared type.
        target.etAmount = finder.castView((View) finder.findRequiredView(source, R.id.et_amount, "field 'etAmount'"), R.id.et_amount, "field 'etAmount'");
        target.tvCurrency = finder.castView((View) finder.findRequiredView(source, R.id.tv_currency, "field 'tvCurrency'"), R.id.tv_currency, "field 'tvCurrency'");
        // The description text mentions both the field and the click method, because a missing
        // view breaks both of them.
        View view = (View) finder.findRequiredView(source, R.id.et_description, "field 'etDescription' and method 'onClick'");
        target.etDescription = finder.castView(view, R.id.et_description, "field 'etDescription'");
        // Each clickable view gets its own listener instance, built from this binder and the
        // target fragment.
        view.setOnClickListener(new CreateDepositFirstClickListener(this, target));
        // The local view is reused, so each listener must be set before view is reassigned to the
        // next lookup.
        view = (View) finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
        target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
        view.setOnClickListener(new CreateDepositSecondClickListener(this, target));
        target.tvPayType = finder.castView((View) finder.findRequiredView(source, R.id.tv_payType, "field 'tvPayType'"), R.id.tv_payType, "field 'tvPayType'");
        target.tvInputNum = finder.castView((View) finder.findRequiredView(source, R.id.tv_inputNum, "field 'tvInputNum'"), R.id.tv_inputNum, "field 'tvInputNum'");
        target.scrollView = finder.castView((View) finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'"), R.id.scrollView, "field 'scrollView'");
        target.depositRoot = finder.castView((View) finder.findRequiredView(source, R.id.depositRoot, "field 'depositRoot'"), R.id.depositRoot, "field 'depositRoot'");
        target.ivCDownArrow = finder.castView((View) finder.findRequiredView(source, R.id.iv_cDownArrow, "field 'ivCDownArrow'"), R.id.iv_cDownArrow, "field 'ivCDownArrow'");
        target.ivPArrowDown = finder.castView((View) finder.findRequiredView(source, R.id.iv_pArrowDown, "field 'ivPArrowDown'"), R.id.iv_pArrowDown, "field 'ivPArrowDown'");
        view = (View) finder.findRequiredView(source, R.id.rl_chooseCurrency, "field 'rlChooseCurrency' and method 'onClick'");
        target.rlChooseCurrency = finder.castView(view, R.id.rl_chooseCurrency, "field 'rlChooseCurrency'");
        view.setOnClickListener(new CreateDepositThirdClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.rl_payType, "field 'rlPayType' and method 'onClick'");
        target.rlPayType = finder.castView(view, R.id.rl_payType, "field 'rlPayType'");
        view.setOnClickListener(new CreateDepositFourthClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields assigned in bind, so the fragment no longer refers to views
        // from a released layout.
        target.etAmount = null;
        target.tvCurrency = null;
        target.etDescription = null;
        target.btnNext = null;
        target.tvPayType = null;
        target.tvInputNum = null;
        target.scrollView = null;
        target.depositRoot = null;
        target.ivCDownArrow = null;
        target.ivPArrowDown = null;
        target.rlChooseCurrency = null;
        target.rlPayType = null;
    }
}
