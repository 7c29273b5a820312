/*
 * Wires the progress dialog's circleView field to the view with id circleView in the inflated
 * layout when bound, and clears that field again on unbind.
 */
package com.calvetor.view;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class ProgressDialogFragment$$ViewBinder<T extends com.calvetor.view.ProgressDialogFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is missing, so the layout must contain circleView;
        // the string only names the field in that error.
        view = finder.findRequiredView(source, R.id.circleView, "field 'circleView'");
        target.circleView = finder.castView(view, R.id.circleView, "field 'circleView'");
    }

    @Override public void unbind(T target) {
        target.circleView = null;
    }
}
