/*
 * ButterKnife binder for ShareLoadingActivity. bind finds the title bar and image view by id in
 * the source and assigns them to the target's fields, and it fails with the field name when a view
 * is missing. unbind sets both fields back to null.
 */
package com.calvetor.activity.treasure;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.calvetor.R;
import com.calvetor.view.TitleBar;

public class ShareLoadingActivity$$ViewBinder<T extends ShareLoadingActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.titleBar = (TitleBar) finder.castView((View) finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'"), R.id.titleBar, "field 'titleBar'");
        target.iv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv, "field 'iv'"), R.id.iv, "field 'iv'");
    }

    @Override
    public void unbind(T target) {
        target.titleBar = null;
        target.iv = null;
    }
}
