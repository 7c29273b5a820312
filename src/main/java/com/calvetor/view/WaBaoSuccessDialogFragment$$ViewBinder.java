/*
 * Binds WaBaoSuccessDialogFragment's single confirm button. bind finds btn_confirm, casts it into
 * btnConfirm and attaches a click listener holding this binder and the fragment. unbind nulls the
 * field.
 */
package com.calvetor.view;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class WaBaoSuccessDialogFragment$$ViewBinder<T extends com.calvetor.view.WaBaoSuccessDialogFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
        target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
        view.setOnClickListener(new WaBaoSuccessDialogClickListener(this, target));
    }

    @Override public void unbind(T target) {
        target.btnConfirm = null;
    }
}
