/*
 * Binds ResetGoogleDialog's six fields by id: the title, the two inputs, the SMS code row, and the
 * cancel and confirm buttons. Only the two buttons get click listeners, and both forward to the
 * target's single onClick, which tells them apart by id. unbind nulls every field so the fragment
 * lets go of the destroyed views.
 */
package com.calvetor.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calvetor.R;

public class ResetGoogleDialog$$ViewBinder<T extends com.calvetor.view.ResetGoogleDialog>
        implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        // The string passed with each id only labels the field in the error findRequiredView
        // throws when the id is missing.
        view = finder.findRequiredView(source, R.id.et_payPass, "field 'etPayPass'");
        target.etPayPass = finder.castView(view, R.id.et_payPass, "field 'etPayPass'");
        view = finder.findRequiredView(source, R.id.et_SmsCode, "field 'etSmsCode'");
        target.etSmsCode = finder.castView(view, R.id.et_SmsCode, "field 'etSmsCode'");
        view = finder.findRequiredView(source, R.id.ll_SmsCode, "field 'llSmsCode'");
        target.llSmsCode = finder.castView(view, R.id.ll_SmsCode, "field 'llSmsCode'");
        // Both button listeners are debounced, so a rapid double tap on confirm calls onClick
        // once.
        view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClick'");
        target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
        target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
    }

    @Override public void unbind(T target) {
        target.tvTitle = null;
        target.etPayPass = null;
        target.etSmsCode = null;
        target.llSmsCode = null;
        target.btnCancel = null;
        target.btnConfirm = null;
    }
}
