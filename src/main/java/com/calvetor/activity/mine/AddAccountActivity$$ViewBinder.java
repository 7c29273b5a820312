/*
 * Attaches the add-account screen's views to its fields. Each view is found by id in the source,
 * cast to the field's type and stored on the target. The add row also gets a click listener that
 * calls the target's no-argument onClick. unbind nulls the same three fields.
 */
package com.calvetor.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calvetor.R;
import com.calvetor.view.TitleBar;

public class AddAccountActivity$$ViewBinder<T extends AddAccountActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
        target.titleBar = (TitleBar) finder.castView(view, R.id.titleBar, "field 'titleBar'");
        view = (View) finder.findRequiredView(source, R.id.ll_add, "field 'llAdd' and method 'onClick'");
        target.llAdd = (LinearLayout) finder.castView(view, R.id.ll_add, "field 'llAdd'");
        // ButterKnife's debouncing listener drops a click that arrives right after another, so one
        // quick double tap cannot start the add flow twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.listview, "field 'listview'");
        target.listview = (ListView) finder.castView(view, R.id.listview, "field 'listview'");
    }

    @Override
    public void unbind(T target) {
        target.titleBar = null;
        target.llAdd = null;
        target.listview = null;
    }
}
