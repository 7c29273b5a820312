/*
 * Binds the to-pay treasure detail screen's ten views into the activity's fields and wires its pay
 * and abandon buttons. bind looks each id up through the ButterKnife finder and casts it to the
 * field's type. For the two buttons it also sets a click listener built from this binder and the
 * target. unbind resets the same ten fields to null after bind.
 */
package com.calvetor.activity.ar;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.view.TitleBar;

public class ArDetailsToPayActivity$$ViewBinder<T extends ArDetailsToPayActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * A missing id or a view of the wrong type throws at that line, so the fields after it stay
     * unset.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
        target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
        view = finder.findRequiredView(source, R.id.tvHideTreasureAddress, "field 'tvHideTreasureAddress'");
        target.tvHideTreasureAddress = finder.castView(view, R.id.tvHideTreasureAddress, "field 'tvHideTreasureAddress'");
        view = finder.findRequiredView(source, R.id.tvDetailsAddress, "field 'tvDetailsAddress'");
        target.tvDetailsAddress = finder.castView(view, R.id.tvDetailsAddress, "field 'tvDetailsAddress'");
        view = finder.findRequiredView(source, R.id.tvHideTreasureMoney, "field 'tvHideTreasureMoney'");
        target.tvHideTreasureMoney = finder.castView(view, R.id.tvHideTreasureMoney, "field 'tvHideTreasureMoney'");
        view = finder.findRequiredView(source, R.id.tvCanExplorePeople, "field 'tvCanExplorePeople'");
        target.tvCanExplorePeople = finder.castView(view, R.id.tvCanExplorePeople, "field 'tvCanExplorePeople'");
        view = finder.findRequiredView(source, R.id.tvUpToDate, "field 'tvUpToDate'");
        target.tvUpToDate = finder.castView(view, R.id.tvUpToDate, "field 'tvUpToDate'");
        view = finder.findRequiredView(source, R.id.tvHideTreasureType, "field 'tvHideTreasureType'");
        target.tvHideTreasureType = finder.castView(view, R.id.tvHideTreasureType, "field 'tvHideTreasureType'");
        // The description also names method 'onClick' because this view gets a click listener; it
        // appears only in the error raised if the layout lacks btnToPay.
        view = finder.findRequiredView(source, R.id.btnToPay, "field 'btnToPay' and method 'onClick'");
        target.btnToPay = finder.castView(view, R.id.btnToPay, "field 'btnToPay'");
        view.setOnClickListener(new ArDetailsToPayFirstClickListener(this,target));
        // Same steps as btnToPay, but with a separate listener class, so each button has its own
        // handler object.
        view = finder.findRequiredView(source, R.id.btnAbandonHideTreasure, "field 'btnAbandonHideTreasure' and method 'onClick'");
        target.btnAbandonHideTreasure = finder.castView(view, R.id.btnAbandonHideTreasure, "field 'btnAbandonHideTreasure'");
        view.setOnClickListener(new ArDetailsToPaySecondClickListener(this,target));
        view = finder.findRequiredView(source, R.id.tvArTreasureNumber, "field 'tvArTreasureNumber'");
        target.tvArTreasureNumber = finder.castView(view, R.id.tvArTreasureNumber, "field 'tvArTreasureNumber'");
    }

    /**
     * Only the fields are reset; the click listeners set in bind stay attached to the views
     * themselves.
     */
    @Override
    public void unbind(T target) {
        target.titleBar = null;
        target.tvHideTreasureAddress = null;
        target.tvDetailsAddress = null;
        target.tvHideTreasureMoney = null;
        target.tvCanExplorePeople = null;
        target.tvUpToDate = null;
        target.tvHideTreasureType = null;
        target.btnToPay = null;
        target.btnAbandonHideTreasure = null;
        target.tvArTreasureNumber = null;
    }
}
