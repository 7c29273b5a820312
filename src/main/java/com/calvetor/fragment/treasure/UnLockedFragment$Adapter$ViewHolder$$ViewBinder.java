/*
 * Fills one list row's ViewHolder from its inflated row view. bind finds each of the seven row
 * views by id, fails if any is absent, and casts it to the type of the holder's field. unbind sets
 * the same seven fields to null. The holder's constructor in UnLockedFragment calls
 * ButterKnife.bind, so these lookups run once for each inflated row.
 */
package com.calvetor.fragment.treasure;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class UnLockedFragment$Adapter$ViewHolder$$ViewBinder<T extends UnLockedFragment.Adapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override 
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup passes a description naming the target field, which ButterKnife uses in its
        // failure message when the row has no view with that id.
        view = finder.findRequiredView(source, R.id.tv_position, "field 'tvPosition'");
        target.tvPosition = finder.castView(view, R.id.tv_position, "field 'tvPosition'");
        view = finder.findRequiredView(source, R.id.ll_1, "field 'll1'");
        target.ll1 = finder.castView(view, R.id.ll_1, "field 'll1'");
        view = finder.findRequiredView(source, R.id.tv_value, "field 'tvValue'");
        target.tvValue = finder.castView(view, R.id.tv_value, "field 'tvValue'");
        view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
        target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
        view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
        target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
        view = finder.findRequiredView(source, R.id.iv_newImage, "field 'ivNewImage'");
        target.ivNewImage = finder.castView(view, R.id.iv_newImage, "field 'ivNewImage'");
        view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
        target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
    }

    /**
     * Only the holder's references are dropped; the views themselves are left as they are.
     */
    @Override 
    public void unbind(T target) {
        target.tvPosition = null;
        target.ll1 = null;
        target.tvValue = null;
        target.tvNumber = null;
        target.ivImage = null;
        target.ivNewImage = null;
        target.tvState = null;
    }
}
