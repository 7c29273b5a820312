/*
 * Binds the six views of ArExploreDetailActivity to its fields by resource id and sets them back
 * to null on unbind; no click listeners are attached. A view that is missing or of the wrong type
 * fails binding with the quoted field description.
 */
package com.calvetor.activity.ar;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.view.TitleBar;
import com.calvetor.view.roundedimageview.RoundedImageView;

public class ArExploreDetailActivity$$ViewBinder<T extends com.calvetor.activity.ar.ArExploreDetailActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder,
            final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
        target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
        // The id and the field are both spelled tvploreTime; the activity puts the formatted
        // createAt time in this view.
        view = finder.findRequiredView(source, R.id.tvploreTime, "field 'tvploreTime'");
        target.tvploreTime = finder.castView(view, R.id.tvploreTime, "field 'tvploreTime'");
        view = finder.findRequiredView(source, R.id.tvExploreAddress, "field 'tvExploreAddress'");
        target.tvExploreAddress = finder.castView(view, R.id.tvExploreAddress, "field 'tvExploreAddress'");
        view = finder.findRequiredView(source, R.id.tvDetailsAddress, "field 'tvDetailsAddress'");
        target.tvDetailsAddress = finder.castView(view, R.id.tvDetailsAddress, "field 'tvDetailsAddress'");
        view = finder.findRequiredView(source, R.id.tvHideTreasureMoney, "field 'tvHideTreasureMoney'");
        target.tvHideTreasureMoney = finder.castView(view, R.id.tvHideTreasureMoney, "field 'tvHideTreasureMoney'");
        // The layout id img_head maps to the field imgHead, a RoundedImageView.
        view = finder.findRequiredView(source, R.id.img_head, "field 'imgHead'");
        target.imgHead = finder.castView(view, R.id.img_head, "field 'imgHead'");
    }

    @Override
    public void unbind(T target) {
        target.titleBar = null;
        target.tvploreTime = null;
        target.tvExploreAddress = null;
        target.tvDetailsAddress = null;
        target.tvHideTreasureMoney = null;
        target.imgHead = null;
    }
}
