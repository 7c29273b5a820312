/*
 * Finds HuntConfirmDialog's remaining-count text and its 5 and 4 buttons by id, stores them in its
 * fields and gives each button its own click listener; unbind nulls the three fields when the
 * dialog's view goes away.
 */
package com.calvetor.view;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class HuntConfirmDialog$$ViewBinder<T extends com.calvetor.view.HuntConfirmDialog>
        implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given description when an id is missing from the layout,
        // so all three ids must exist there.
        view = finder.findRequiredView(source, R.id.tv_fourLeft, "field 'tvFourLeft'");
        target.tvFourLeft = finder.castView(view, R.id.tv_fourLeft, "field 'tvFourLeft'");
        view = finder.findRequiredView(source, R.id.btn_five, "field 'btnFive' and method 'onClick'");
        target.btnFive = finder.castView(view, R.id.btn_five, "field 'btnFive'");
        view.setOnClickListener(new HuntConfirmClick1(this, target));
        view = finder.findRequiredView(source, R.id.btn_four, "field 'btnFour' and method 'onClick'");
        target.btnFour = finder.castView(view, R.id.btn_four, "field 'btnFour'");
        view.setOnClickListener(new HuntConfirmClick2(this, target));
    }

    @Override public void unbind(T target) {
        target.tvFourLeft = null;
        target.btnFive = null;
        target.btnFour = null;
    }
}
