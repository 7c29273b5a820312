/*
 * Binds the refund-state treasure detail screen's views into the activity's fields, and clears
 * them again. bind looks up each of ten view ids in source through the ButterKnife finder and
 * casts the result to the field's declared type. The quoted field name is used only in the error
 * raised when a required view is absent or has the wrong type. unbind comes after bind and sets
 * the same ten fields back to null, so the activity no longer holds its views.
 */
package com.calvetor.activity.ar;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.view.TitleBar;

public class ArDetailsInRefundActivity$$ViewBinder<T extends ArDetailsInRefundActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Each pair of lines follows one pattern: findRequiredView fails at once if the layout lacks
     * the id, and castView then assigns the view. A layout missing any of these ids stops binding
     * at that view, and the fields after it stay unset.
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
        view = finder.findRequiredView(source, R.id.tvClickLookPicture, "field 'tvClickLookPicture'");
        target.tvClickLookPicture = finder.castView(view, R.id.tvClickLookPicture, "field 'tvClickLookPicture'");
        view = finder.findRequiredView(source, R.id.btnAbandonHideTreasure, "field 'btnAbandonHideTreasure'");
        target.btnAbandonHideTreasure = finder.castView(view, R.id.btnAbandonHideTreasure, "field 'btnAbandonHideTreasure'");
        view = finder.findRequiredView(source, R.id.tvArTreasureNumber, "field 'tvArTreasureNumber'");
        target.tvArTreasureNumber = finder.castView(view, R.id.tvArTreasureNumber, "field 'tvArTreasureNumber'");
    }

    /**
     * No views are looked up here; only the fields are reset, in the same order bind filled them.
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
        target.tvClickLookPicture = null;
        target.btnAbandonHideTreasure = null;
        target.tvArTreasureNumber = null;
    }
}
