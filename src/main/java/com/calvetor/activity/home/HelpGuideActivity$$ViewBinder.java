/*
 * Wires the help guide screen's views into its fields and sends clicks on its two rows to one
 * handler. bind looks up each view by id in the source and casts it to the field's type, and for
 * the two rows it attaches a listener; unbind clears the fields afterwards.
 */
package com.calvetor.activity.home;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calvetor.R;
import com.calvetor.view.TitleBar;

public class HelpGuideActivity$$ViewBinder<T extends HelpGuideActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the field if the layout lacks this id, so
        // any layout change must keep it.
        view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
        target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
        view = finder.findRequiredView(source, R.id.ll_HowToUse, "field 'llHowToUse' and method 'onClick'");
        target.llHowToUse = finder.castView(view, R.id.ll_HowToUse, "field 'llHowToUse'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_hide, "field 'llHide' and method 'onClick'");
        target.llHide = finder.castView(view, R.id.ll_hide, "field 'llHide'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.titleBar = null;
        target.llHowToUse = null;
        target.llHide = null;
    }
}
