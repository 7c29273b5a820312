/*
 * Attaches the record screen's five view fields by looking up each id in the given source, and
 * sets them back to null on unbind. bind has to run after the layout holding these ids is set,
 * because findRequiredView is asked for every one of them.
 */
package com.calvetor.activity.treasure.treasurehunt;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class TranscationRecordActivity$$ViewBinder<T extends com.calvetor.activity.treasure.treasurehunt.TranscationRecordActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup is a required one, so a layout without one of these ids fails here with an
        // error that names the field, instead of leaving a null for later code to hit.
        target.titleBar = finder.castView((View) finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'"), R.id.titleBar, "field 'titleBar'");
        target.listview = finder.castView((View) finder.findRequiredView(source, R.id.listview, "field 'listview'"), R.id.listview, "field 'listview'");
        target.tvEmpty = finder.castView((View) finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'"), R.id.tv_empty, "field 'tvEmpty'");
        target.gridView = finder.castView((View) finder.findRequiredView(source, R.id.gridView, "field 'gridView'"), R.id.gridView, "field 'gridView'");
        target.llFilter = finder.castView((View) finder.findRequiredView(source, R.id.ll_filter, "field 'llFilter'"), R.id.ll_filter, "field 'llFilter'");
    }

    @Override
    public void unbind(T target) {
        // unbind clears exactly the fields that bind set, so the activity no longer holds its
        // views.
        target.titleBar = null;
        target.listview = null;
        target.tvEmpty = null;
        target.gridView = null;
        target.llFilter = null;
    }
}
