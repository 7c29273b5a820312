/*
 * Binds RecordExpandView's four fields to their views by id and gives three of them click
 * listeners. Each listener forwards the clicked view to the target's onClick, where a switch on
 * the id picks the action. llRecord gets no listener. unbind only nulls the fields and leaves the
 * listeners on the views.
 */
package com.calvetor.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calvetor.R;

public class RecordExpandView$$ViewBinder<T extends com.calvetor.view.RecordExpandView>
        implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.btnComplaintRecord, "field 'btnComplaintRecord' and method 'onClick'");
        target.btnComplaintRecord = finder.castView(view, R.id.btnComplaintRecord, "field 'btnComplaintRecord'");
        // DebouncingOnClickListener drops a second click that arrives before the first has been
        // handled, so a quick double tap leads to one onClick.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.btnTradeRecord, "field 'btnTradeRecord' and method 'onClick'");
        target.btnTradeRecord = finder.castView(view, R.id.btnTradeRecord, "field 'btnTradeRecord'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        // llRecord is bound without a listener; the view uses it only as the target of the show
        // and hide animations.
        view = finder.findRequiredView(source, R.id.ll_record, "field 'llRecord'");
        target.llRecord = finder.castView(view, R.id.ll_record, "field 'llRecord'");
        // A tap on llRecordMain reaches onClick, which hides the panel.
        view = finder.findRequiredView(source, R.id.llRecordMain, "field 'llRecordMain' and method 'onClick'");
        target.llRecordMain = finder.castView(view, R.id.llRecordMain, "field 'llRecordMain'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
    }

    @Override public void unbind(T target) {
        target.btnComplaintRecord = null;
        target.btnTradeRecord = null;
        target.llRecord = null;
        target.llRecordMain = null;
    }
}
