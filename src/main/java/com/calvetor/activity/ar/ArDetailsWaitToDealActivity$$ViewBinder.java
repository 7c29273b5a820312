/*
 * Binds the views of ArDetailsWaitToDealActivity to its fields and clears them on unbind. bind
 * finds each of the eleven views by resource id in the source and casts it to the field's type.
 * Only addIdentifyPictureView also gets a click listener, built from this binder and the target.
 * unbind sets all eleven fields back to null.
 */
package com.calvetor.activity.ar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.view.TitleBar;

public class ArDetailsWaitToDealActivity$$ViewBinder<T extends com.calvetor.activity.ar.ArDetailsWaitToDealActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder,
            final T target, Object source) {
        View view;
        // findRequiredView fails when the id isn't in the source, and castView fails when the view
        // isn't the field's type; each error carries the quoted description.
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
        // Only a field is bound here; this button gets no click listener.
        view = finder.findRequiredView(source, R.id.btnAbandonHideTreasure, "field 'btnAbandonHideTreasure'");
        target.btnAbandonHideTreasure = finder.castView(view, R.id.btnAbandonHideTreasure, "field 'btnAbandonHideTreasure'");
        // The description also names method 'onClick' because this view backs both a field and the
        // listener set just below, so a missing view fails binding with this text.
        view = finder.findRequiredView(source, R.id.addIdentifyPictureView, "field 'addIdentifyPictureView' and method 'onClick'");
        target.addIdentifyPictureView = finder.castView(view, R.id.addIdentifyPictureView, "field 'addIdentifyPictureView'");
        ((View) view).setOnClickListener(new ArDetailsWaitToDealClickListener(this, target));
        // The layout id is iv_image while the field is ivImage; the description quotes the field
        // name.
        view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
        target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
        view = finder.findRequiredView(source, R.id.tvArTreasureNumber, "field 'tvArTreasureNumber'");
        target.tvArTreasureNumber = finder.castView(view, R.id.tvArTreasureNumber, "field 'tvArTreasureNumber'");
    }

    @Override
    public void unbind(T target) {
        target.titleBar = null;
        target.tvHideTreasureAddress = null;
        target.tvDetailsAddress = null;
        target.tvHideTreasureMoney = null;
        target.tvCanExplorePeople = null;
        target.tvUpToDate = null;
        target.tvHideTreasureType = null;
        target.btnAbandonHideTreasure = null;
        target.addIdentifyPictureView = null;
        // Clearing the fields leaves the listener on addIdentifyPictureView in place.
        target.ivImage = null;
        target.tvArTreasureNumber = null;
    }
}
