/*
 * Finds HideTreasureSuccessDialog's message view and its two buttons by id, stores them in its
 * fields and gives each button its own click listener; unbind nulls the three fields so the dialog
 * keeps no views once they are gone.
 */
package com.calvetor.view;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class HideTreasureSuccessDialog$$ViewBinder<T extends com.calvetor.view.HideTreasureSuccessDialog>
        implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_message, "field 'tvMessage'");
        target.tvMessage = finder.castView(view, R.id.tv_message, "field 'tvMessage'");
        // Each button's listener is built with this binder and the target; the message view gets
        // no listener.
        view = finder.findRequiredView(source, R.id.btn_hideAgain, "field 'btnHideAgain' and method 'onClick'");
        target.btnHideAgain = finder.castView(view, R.id.btn_hideAgain, "field 'btnHideAgain'");
        view.setOnClickListener(new HideTreasureSuccessClick1(this, target));
        view = finder.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onClick'");
        target.btnClose = finder.castView(view, R.id.btn_close, "field 'btnClose'");
        view.setOnClickListener(new HideTreasureSuccessClick2(this, target));
    }

    @Override public void unbind(T target) {
        target.tvMessage = null;
        target.btnHideAgain = null;
        target.btnClose = null;
    }
}
