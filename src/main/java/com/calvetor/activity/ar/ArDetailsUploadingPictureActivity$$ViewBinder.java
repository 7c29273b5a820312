/*
 * Binds the views of ArDetailsUploadingPictureActivity to its fields and releases them again. bind
 * finds each view by resource id in the given source, casts it to the field's type and stores it
 * on the target. tvClickLookPicture and btnAbandonHideTreasure also get click listeners, each
 * built from this binder and the target. unbind sets the same eleven fields back to null.
 */
package com.calvetor.activity.ar;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.view.AddIdentifyPictureView;
import com.calvetor.view.TitleBar;

public class ArDetailsUploadingPictureActivity$$ViewBinder<T extends com.calvetor.activity.ar.ArDetailsUploadingPictureActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder,
            final T target, Object source) {
        View view;
        // findRequiredView fails when the id isn't in the source, and castView fails when the view
        // isn't the field's type; either error carries the quoted field description.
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
        // The description also names method 'onClick' because this view backs both a field and the
        // click listener attached just below, so a missing view breaks both.
        view = finder.findRequiredView(source, R.id.tvClickLookPicture, "field 'tvClickLookPicture' and method 'onClick'");
        target.tvClickLookPicture = finder.castView(view, R.id.tvClickLookPicture, "field 'tvClickLookPicture'");
        ((View) view).setOnClickListener(new ArDetailsUploadingPictureFirstClickListener(this, target));
        view = finder.findRequiredView(source, R.id.addIdentifyPictureView, "field 'addIdentifyPictureView'");
        target.addIdentifyPictureView = finder.castView(view, R.id.addIdentifyPictureView, "field 'addIdentifyPictureView'");
        // Like tvClickLookPicture, this button gets its own listener class, built from the binder
        // and the target.
        view = finder.findRequiredView(source, R.id.btnAbandonHideTreasure, "field 'btnAbandonHideTreasure' and method 'onClick'");
        target.btnAbandonHideTreasure = finder.castView(view, R.id.btnAbandonHideTreasure, "field 'btnAbandonHideTreasure'");
        ((View) view).setOnClickListener(new ArDetailsUploadingPictureSecondClickListener(this, target));
        view = finder.findRequiredView(source, R.id.tvArTreasureNumber, "field 'tvArTreasureNumber'");
        target.tvArTreasureNumber = finder.castView(view, R.id.tvArTreasureNumber, "field 'tvArTreasureNumber'");
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the click listeners set in bind stay on their views.
        target.titleBar = null;
        target.tvHideTreasureAddress = null;
        target.tvDetailsAddress = null;
        target.tvHideTreasureMoney = null;
        target.tvCanExplorePeople = null;
        target.tvUpToDate = null;
        target.tvHideTreasureType = null;
        target.tvClickLookPicture = null;
        target.addIdentifyPictureView = null;
        target.btnAbandonHideTreasure = null;
        target.tvArTreasureNumber = null;
    }
}
