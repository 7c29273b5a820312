/*
 * Connects the hunt-confirm screen's nine fields to views in its layout and attaches click
 * listeners to the confirm and contact buttons. bind looks each id up through the finder, which
 * fails with the quoted field description if the view is absent, then casts the view and stores it
 * on the target. unbind sets the same nine fields back to null.
 */
package com.calvetor.activity.treasure.hidetreasure.google;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.view.TitleBar;

/**
 * T may be the activity or a subclass, since all writes use fields declared on
 * HuntConfirmGoogleActivity.
 */
public class HuntConfirmGoogleActivity$$ViewBinder<T extends HuntConfirmGoogleActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
        target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
        view = finder.findRequiredView(source, R.id.tv_place1, "field 'tvPlace1'");
        target.tvPlace1 = finder.castView(view, R.id.tv_place1, "field 'tvPlace1'");
        view = finder.findRequiredView(source, R.id.tv_place2, "field 'tvPlace2'");
        target.tvPlace2 = finder.castView(view, R.id.tv_place2, "field 'tvPlace2'");
        view = finder.findRequiredView(source, R.id.tv_treasureValue, "field 'tvTreasureValue'");
        target.tvTreasureValue = finder.castView(view, R.id.tv_treasureValue, "field 'tvTreasureValue'");
        view = finder.findRequiredView(source, R.id.tv_mission, "field 'tvMission'");
        target.tvMission = finder.castView(view, R.id.tv_mission, "field 'tvMission'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
        // The two buttons that get listeners match the two ids in the activity's @OnClick list;
        // each listener object is built from this binder and the target.
        view = finder.findRequiredView(source, R.id.btn_comfirm, "field 'btnComfirm' and method 'onClick'");
        target.btnComfirm = finder.castView(view, R.id.btn_comfirm, "field 'btnComfirm'");
        view.setOnClickListener(new HuntConfirmClickListener(this, target));
        view = finder.findRequiredView(source, R.id.btn_contact, "field 'btnContact' and method 'onClick'");
        target.btnContact = finder.castView(view, R.id.btn_contact, "field 'btnContact'");
        view.setOnClickListener(new HuntConfirmClickListener2(this, target));
        view = finder.findRequiredView(source, R.id.tv_hideDetailAddress, "field 'tvHideDetailAddress'");
        target.tvHideDetailAddress = finder.castView(view, R.id.tv_hideDetailAddress, "field 'tvHideDetailAddress'");
    }

    @Override
    public void unbind(T target) {
        // Only the fields set in bind are cleared; activity code that reads them after unbind
        // meets null.
        target.titleBar = null;
        target.tvPlace1 = null;
        target.tvPlace2 = null;
        target.tvTreasureValue = null;
        target.tvMission = null;
        target.tvTime = null;
        target.btnComfirm = null;
        target.btnContact = null;
        target.tvHideDetailAddress = null;
    }
}
