/*
 * Attaches the confirm screen's title bar, value text and star bar to their views. Taps on
 * btnConfirm and btnContact both go to the activity's onClick(View), which tells them apart by
 * view id. unbind clears the three fields; the two click listeners stay on their buttons.
 */
package com.calvetor.activity.treasure.treasurehunt;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class TreasureMapConfirmActivity$$ViewBinder<T extends com.calvetor.activity.treasure.treasurehunt.TreasureMapConfirmActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.titleBar = finder.castView((View) finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'"), R.id.titleBar, "field 'titleBar'");
        target.tvValue = finder.castView((View) finder.findRequiredView(source, R.id.tvValue, "field 'tvValue'"), R.id.tvValue, "field 'tvValue'");
        target.starBar = finder.castView((View) finder.findRequiredView(source, R.id.starBar, "field 'starBar'"), R.id.starBar, "field 'starBar'");
        View view;
        // Both lookups are required, so the layout must contain both button ids or bind fails. The
        // tapped view is passed on so onClick can switch on its id.
        view = finder.findRequiredView(source, R.id.btnConfirm, "method 'onClick'");
        ((View)view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.btnContact, "method 'onClick'");
        ((View)view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.titleBar = null;
        target.tvValue = null;
        target.starBar = null;
    }
}
