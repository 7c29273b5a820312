/*
 * ButterKnife binder for AddMissionActivity. bind looks up each required view by id in the source,
 * casts it to the field's type and assigns it to the target. It fails with the quoted field
 * description when a view is missing or of the wrong type. The confirm button also gets an
 * AddMissionClickListener built from this binder and the target. unbind sets the six view fields
 * back to null.
 */
package com.calvetor.activity.treasure.hidetreasure;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.view.NoScrollGridView;
import com.calvetor.view.TitleBar;

public class AddMissionActivity$$ViewBinder<T extends AddMissionActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.titleBar = (TitleBar) finder.castView((View) finder.findRequiredView(source, R.id.titleBar, "field \'titleBar\'"), R.id.titleBar, "field \'titleBar\'");
        target.etDescription = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_description, "field \'etDescription\'"), R.id.et_description, "field \'etDescription\'");
        target.gvPicture = (NoScrollGridView) finder.castView((View) finder.findRequiredView(source, R.id.gv_picture, "field \'gvPicture\'"), R.id.gv_picture, "field \'gvPicture\'");
        target.checkBox = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.checkBox, "field \'checkBox\'"), R.id.checkBox, "field \'checkBox\'");
        // The button is looked up once as a plain View, so the same instance is cast into
        // btnConfirm and given the click listener.
        View view = (View) finder.findRequiredView(source, R.id.btn_confirm, "field \'btnConfirm\' and method \'onClick\'");
        target.btnConfirm = (Button) finder.castView(view, R.id.btn_confirm, "field \'btnConfirm\'");
        view.setOnClickListener(new AddMissionClickListener(this, target));
        target.tvTextNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_textNum, "field \'tvTextNum\'"), R.id.tv_textNum, "field \'tvTextNum\'");
    }

    @Override
    public void unbind(T target) {
        target.titleBar = null;
        target.etDescription = null;
        target.gvPicture = null;
        target.checkBox = null;
        target.btnConfirm = null;
        target.tvTextNum = null;
    }
}
