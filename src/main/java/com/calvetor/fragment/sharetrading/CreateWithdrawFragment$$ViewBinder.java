/*
 * Binds the CreateWithdrawFragment's twelve view fields to views found by id in a source view, and
 * routes clicks on four of them to the fragment's onClick. ButterKnife.bind(this, view) in
 * CreateWithdrawFragment.onCreateView drives bind, and ButterKnife.unbind in onDestroyView drives
 * unbind. Each lookup is followed at once by a cast to the field's declared type, so a layout
 * whose view has another type fails at bind time, not on first use.
 */
package com.calvetor.fragment.sharetrading;

import android.view.View;

import com.calvetor.R;

public class CreateWithdrawFragment$$ViewBinder<T extends com.calvetor.fragment.sharetrading.CreateWithdrawFragment> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the field in the quoted text if the layout
        // lacks the id, so every listed view must exist in fragment_create_withdraw.
        view = finder.findRequiredView(source, R.id.et_amount, "field 'etAmount'");
        target.etAmount = finder.castView(view, R.id.et_amount, "field 'etAmount'");
        view = finder.findRequiredView(source, R.id.tv_currency, "field 'tvCurrency'");
        target.tvCurrency = finder.castView(view, R.id.tv_currency, "field 'tvCurrency'");
        // The text also names onClick because this view both fills a field and carries a click
        // binding.
        view = finder.findRequiredView(source, R.id.et_description, "field 'etDescription' and method 'onClick'");
        target.etDescription = finder.castView(view, R.id.et_description, "field 'etDescription'");
        // DebouncingOnClickListener drops taps that come in quick succession, so a double tap on a
        // button calls target.onClick once.
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        // All four listeners pass the tapped view, and the fragment's onClick
                        // tells them apart by view id.
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
        target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_inputNum, "field 'tvInputNum'");
        target.tvInputNum = finder.castView(view, R.id.tv_inputNum, "field 'tvInputNum'");
        view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
        target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
        view = finder.findRequiredView(source, R.id.drawRoot, "field 'drawRoot'");
        target.drawRoot = finder.castView(view, R.id.drawRoot, "field 'drawRoot'");
        view = finder.findRequiredView(source, R.id.tv_accountName, "field 'tvAccountName'");
        target.tvAccountName = finder.castView(view, R.id.tv_accountName, "field 'tvAccountName'");
        view = finder.findRequiredView(source, R.id.btn_modify, "field 'btnModify' and method 'onClick'");
        target.btnModify = finder.castView(view, R.id.btn_modify, "field 'btnModify'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_accountNum, "field 'tvAccountNum'");
        target.tvAccountNum = finder.castView(view, R.id.tv_accountNum, "field 'tvAccountNum'");
        view = finder.findRequiredView(source, R.id.iv_cDownArrow, "field 'ivCDownArrow'");
        target.ivCDownArrow = finder.castView(view, R.id.iv_cDownArrow, "field 'ivCDownArrow'");
        view = finder.findRequiredView(source, R.id.rl_chooseCurrency, "field 'rlChooseCurrency' and method 'onClick'");
        target.rlChooseCurrency = finder.castView(view, R.id.rl_chooseCurrency, "field 'rlChooseCurrency'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
    }

    @Override
    public void unbind(T target) {
        target.etAmount = null;
        target.tvCurrency = null;
        target.etDescription = null;
        target.btnNext = null;
        target.tvInputNum = null;
        target.scrollView = null;
        target.drawRoot = null;
        target.tvAccountName = null;
        target.btnModify = null;
        target.tvAccountNum = null;
        target.ivCDownArrow = null;
        target.rlChooseCurrency = null;
    }
}
