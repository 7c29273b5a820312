/*
 * Connects a TreasureUpExpandView to the views of its panel layout. bind finds six views by id and
 * casts each into the matching field. Five of them get click listeners: the shade llMoreMain and
 * the four buttons. ll_more, the animated body, gets none. unbind sets all six fields back to
 * null.
 */
package com.calvetor.view;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class TreasureUpExpandView$$ViewBinder<T extends com.calvetor.view.TreasureUpExpandView>
        implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each step reuses the one local view. It finds the view by id, failing with the quoted
        // text if it is absent, then casts it into the field. For clickable views it then attaches
        // a listener that holds this binder and the target.
        view = finder.findRequiredView(source, R.id.llMoreMain, "field 'llMoreMain' and method 'onClick'");
        target.llMoreMain = finder.castView(view, R.id.llMoreMain, "field 'llMoreMain'");
        view.setOnClickListener(new TreasureUpExpandViewClickListener1(this, target));
        view = finder.findRequiredView(source, R.id.ll_more, "field 'llMore'");
        target.llMore = finder.castView(view, R.id.ll_more, "field 'llMore'");
        view = finder.findRequiredView(source, R.id.btnChangeMap, "field 'btnChangeMap' and method 'onClick'");
        target.btnChangeMap = finder.castView(view, R.id.btnChangeMap, "field 'btnChangeMap'");
        view.setOnClickListener(new TreasureUpExpandViewClickListener2(this, target));
        view = finder.findRequiredView(source, R.id.btnMerge, "field 'btnMerge' and method 'onClick'");
        target.btnMerge = finder.castView(view, R.id.btnMerge, "field 'btnMerge'");
        view.setOnClickListener(new TreasureUpExpandViewClickListener3(this, target));
        view = finder.findRequiredView(source, R.id.btnComplain, "field 'btnComplain' and method 'onClick'");
        target.btnComplain = finder.castView(view, R.id.btnComplain, "field 'btnComplain'");
        view.setOnClickListener(new TreasureUpExpandViewClickListener4(this, target));
        view = finder.findRequiredView(source, R.id.btnMoreCancel, "field 'btnMoreCancel' and method 'onClick'");
        target.btnMoreCancel = finder.castView(view, R.id.btnMoreCancel, "field 'btnMoreCancel'");
        view.setOnClickListener(new TreasureUpExpandViewClickListener5(this, target));
    }

    /**
     * Only the field references are cleared here; the click listeners attached in bind stay on the
     * views.
     */
    @Override public void unbind(T target) {
        target.llMoreMain = null;
        target.llMore = null;
        target.btnChangeMap = null;
        target.btnMerge = null;
        target.btnComplain = null;
        target.btnMoreCancel = null;
    }
}
