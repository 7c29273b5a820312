/*
 * ButterKnife view binder for AlterPhotoActivity. bind looks up each view in source by id, casts
 * it to the field's type and stores it on the target, and unbind clears the same six fields. The
 * btnNext view also gets an AlterPhotoClickListener built from this binder and the target.
 */
package com.calvetor.activity.mine.security_manage;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.view.TitleBar;

public class AlterPhotoActivity$$ViewBinder<T extends AlterPhotoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView throws if the id is absent from source, and castView throws if the view
        // has the wrong type, so a layout that lacks any of these ids fails at bind time.
        target.titleBar = (TitleBar) finder.castView((View) finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'"), R.id.titleBar, "field 'titleBar'");
        target.tvPhoto = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvPhoto, "field 'tvPhoto'"), R.id.tvPhoto, "field 'tvPhoto'");
        target.tvPasswordErrorHint = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvPasswordErrorHint, "field 'tvPasswordErrorHint'"), R.id.tvPasswordErrorHint, "field 'tvPasswordErrorHint'");
        // The view is kept in a local so that one lookup serves both the field and the click
        // listener.
        View view = (View) finder.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onClick'");
        target.btnNext = (Button) finder.castView(view, R.id.btnNext, "field 'btnNext'");
        view.setOnClickListener(new AlterPhotoClickListener(this, target));
        target.etVerifyCode = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_verifyCode, "field 'etVerifyCode'"), R.id.et_verifyCode, "field 'etVerifyCode'");
        target.etPayPassword = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.etPayPassword, "field 'etPayPassword'"), R.id.etPayPassword, "field 'etPayPassword'");
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared, and the listener set on btnNext's view stays attached to
        // that view.
        target.titleBar = null;
        target.tvPhoto = null;
        target.tvPasswordErrorHint = null;
        target.btnNext = null;
        target.etVerifyCode = null;
        target.etPayPassword = null;
    }
}
