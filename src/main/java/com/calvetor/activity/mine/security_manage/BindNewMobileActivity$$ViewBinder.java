/*
 * Binds BindNewMobileActivity's six views by id and clears them again in unbind. Each of the two
 * buttons gets its own click listener, built from this binder and the target:
 * BindNewMobileClickListener for btn_commit and BindNewMobileSecondClickListener for BtnPhoneCode.
 */
package com.calvetor.activity.mine.security_manage;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.view.SmsByNumButton;
import com.calvetor.view.TitleBar;

public class BindNewMobileActivity$$ViewBinder<T extends BindNewMobileActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each lookup throws if its id is missing from source or the view has the wrong type. In
        // that case bind stops with an exception, leaving the fields set before it in place.
        target.titleBar = (TitleBar) finder.castView((View) finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'"), R.id.titleBar, "field 'titleBar'");
        target.etNewMobile = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_newMobile, "field 'etNewMobile'"), R.id.et_newMobile, "field 'etNewMobile'");
        target.etVerifyCode = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_verifyCode, "field 'etVerifyCode'"), R.id.et_verifyCode, "field 'etVerifyCode'");
        target.sbtVerifyCode = (SmsByNumButton) finder.castView((View) finder.findRequiredView(source, R.id.sbt_verifyCode, "field 'sbtVerifyCode'"), R.id.sbt_verifyCode, "field 'sbtVerifyCode'");
        View view = (View) finder.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
        target.btnCommit = (Button) finder.castView(view, R.id.btn_commit, "field 'btnCommit'");
        view.setOnClickListener(new BindNewMobileClickListener(this, target));
        // The local view is reused for the second button. The first button's listener is already
        // attached, so reassigning the local does not affect it.
        view = (View) finder.findRequiredView(source, R.id.BtnPhoneCode, "field 'btnPhoneCode' and method 'onClick'");
        target.btnPhoneCode = (Button) finder.castView(view, R.id.BtnPhoneCode, "field 'btnPhoneCode'");
        view.setOnClickListener(new BindNewMobileSecondClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.titleBar = null;
        target.etNewMobile = null;
        target.etVerifyCode = null;
        target.sbtVerifyCode = null;
        target.btnCommit = null;
        target.btnPhoneCode = null;
    }
}
