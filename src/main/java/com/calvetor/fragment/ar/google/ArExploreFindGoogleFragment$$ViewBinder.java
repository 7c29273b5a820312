/*
 * Binds the fragment's two annotated view fields to views looked up by id in the source, and sets
 * both back to null in unbind.
 */
package com.calvetor.fragment.ar.google;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;

/**
 * Fragment Injector for {@link ArExploreFindGoogleFragment}
 */
public class ArExploreFindGoogleFragment$$ViewBinder<T extends ArExploreFindGoogleFragment>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        // findRequiredView throws, naming the field, when the id is absent. castView then casts
        // the view to the field's type and also names the field if the cast fails.
        target.tvTreasureNum = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.tvTreasureNum, "field 'tvTreasureNum'"),
                R.id.tvTreasureNum, "field 'tvTreasureNum'");
        target.rlNearExplore = (RelativeLayout) finder.castView(
                (View) finder.findRequiredView(source, R.id.rlNearExplore, "field 'rlNearExplore'"),
                R.id.rlNearExplore, "field 'rlNearExplore'");

    }

    @Override
    public void unbind(T target) {
        target.tvTreasureNum = null;
        target.rlNearExplore = null;
    }
}
