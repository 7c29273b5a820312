/*
 * Attaches the photo screen's counter text and pager to their views, and sends taps on ivBack to
 * the activity's no-argument onClick. unbind clears the two fields only; the back button's
 * listener is left attached to its view.
 */
package com.calvetor.activity.treasure.treasurehunt;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class TreasureComplainPhotoDetailActivity$$ViewBinder<T extends com.calvetor.activity.treasure.treasurehunt.TreasureComplainPhotoDetailActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvNum = finder.castView((View) finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'"), R.id.tv_num, "field 'tvNum'");
        target.viewPager = finder.castView((View) finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'");
        View view;
        // The lookup is required, so a layout without ivBack fails during bind. The listener calls
        // onClick with no arguments to match the activity's method.
        view = finder.findRequiredView(source, R.id.ivBack, "method 'onClick'");
        ((View)view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.tvNum = null;
        target.viewPager = null;
    }
}
