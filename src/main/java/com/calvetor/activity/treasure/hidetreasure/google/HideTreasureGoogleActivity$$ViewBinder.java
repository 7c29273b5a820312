/*
 * Connects the hide-treasure screen's fields to the views of its inflated layout and attaches
 * click listeners to five of those views. bind handles each id in turn: it looks the view up
 * through the finder, casts it to the field's type and stores it on the target, so a field is
 * usable only after bind returns. unbind sets the same sixteen field references back to null. The
 * two row views that only carry a click listener are never stored, so there is nothing to clear
 * for them.
 */
package com.calvetor.activity.treasure.hidetreasure.google;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.view.TitleBar;

/**
 * The type bound lets one binder serve the activity or any subclass of it, since every write goes
 * through fields declared on HideTreasureGoogleActivity.
 */
public class HideTreasureGoogleActivity$$ViewBinder<T extends HideTreasureGoogleActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for every lookup. Each cast result is stored on the
        // target before the next lookup overwrites it, and each setOnClickListener line relies on
        // it still holding the view just found.
        View view;
        // findRequiredView fails when the id is absent from source, and the quoted description
        // names the field in that error. A layout missing any of these ids therefore fails here at
        // bind time, instead of later through a null field.
        view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
        target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
        view = finder.findRequiredView(source, R.id.fl_map, "field 'flMap'");
        target.flMap = finder.castView(view, R.id.fl_map, "field 'flMap'");
        view = finder.findRequiredView(source, R.id.tv_place, "field 'tvPlace'");
        target.tvPlace = finder.castView(view, R.id.tv_place, "field 'tvPlace'");
        view = finder.findRequiredView(source, R.id.et_amount, "field 'etAmount'");
        target.etAmount = finder.castView(view, R.id.et_amount, "field 'etAmount'");
        view = finder.findRequiredView(source, R.id.tv_pai_balance, "field 'tvPaiBalance'");
        target.tvPaiBalance = finder.castView(view, R.id.tv_pai_balance, "field 'tvPaiBalance'");
        view = finder.findRequiredView(source, R.id.tv_huntDate, "field 'tvHuntDate'");
        target.tvHuntDate = finder.castView(view, R.id.tv_huntDate, "field 'tvHuntDate'");
        view = finder.findRequiredView(source, R.id.tv_huntTime, "field 'tvHuntTime'");
        target.tvHuntTime = finder.castView(view, R.id.tv_huntTime, "field 'tvHuntTime'");
        view = finder.findRequiredView(source, R.id.tv_huntMission, "field 'tvHuntMission'");
        target.tvHuntMission = finder.castView(view, R.id.tv_huntMission, "field 'tvHuntMission'");
        // The five views that get listeners are exactly the five ids in the activity's @OnClick
        // list. Each gets its own listener object, built from this binder and the target.
        view = finder.findRequiredView(source, R.id.btn_edit, "field 'btnEdit' and method 'onClick'");
        target.btnEdit = finder.castView(view, R.id.btn_edit, "field 'btnEdit'");
        view.setOnClickListener(new HideTreasureGoogleClickListener(this, target));
        view = finder.findRequiredView(source, R.id.gv_friend, "field 'gvFriend'");
        target.gvFriend = finder.castView(view, R.id.gv_friend, "field 'gvFriend'");
        view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
        target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
        view.setOnClickListener(new HideTreasureClickListener(this, target));
        view = finder.findRequiredView(source, R.id.tv_friendNum, "field 'tvFriendNum'");
        target.tvFriendNum = finder.castView(view, R.id.tv_friendNum, "field 'tvFriendNum'");
        view = finder.findRequiredView(source, R.id.tv_warn_amount, "field 'tvWarnAmount'");
        target.tvWarnAmount = finder.castView(view, R.id.tv_warn_amount, "field 'tvWarnAmount'");
        view = finder.findRequiredView(source, R.id.tv_deadline, "field 'tvDeadline'");
        target.tvDeadline = finder.castView(view, R.id.tv_deadline, "field 'tvDeadline'");
        view = finder.findRequiredView(source, R.id.btn_edit_deadline, "field 'btnEditDeadline' and method 'onClick'");
        target.btnEditDeadline = finder.castView(view, R.id.btn_edit_deadline, "field 'btnEditDeadline'");
        view.setOnClickListener(new HideTreasureClickListener2(this, target));
        view = finder.findRequiredView(source, R.id.et_detailAddress, "field 'etDetailAddress'");
        target.etDetailAddress = finder.castView(view, R.id.et_detailAddress, "field 'etDetailAddress'");
        // These two rows are looked up only to attach a listener, so no field is assigned and
        // unbind has no matching line.
        view = finder.findRequiredView(source, R.id.ll_huntDate, "method 'onClick'");
        view.setOnClickListener(new HideTreasureClickListener3(this, target));
        view = finder.findRequiredView(source, R.id.ll_huntTime, "method 'onClick'");
        view.setOnClickListener(new HideTreasureClickListener4(this, target));
    }

    @Override
    public void unbind(T target) {
        // Only the fields assigned in bind are cleared; any activity code that reads them after
        // unbind meets null.
        target.titleBar = null;
        target.flMap = null;
        target.tvPlace = null;
        target.etAmount = null;
        target.tvPaiBalance = null;
        target.tvHuntDate = null;
        target.tvHuntTime = null;
        target.tvHuntMission = null;
        target.btnEdit = null;
        target.gvFriend = null;
        target.btnConfirm = null;
        target.tvFriendNum = null;
        target.tvWarnAmount = null;
        target.tvDeadline = null;
        target.btnEditDeadline = null;
        target.etDetailAddress = null;
    }
}
