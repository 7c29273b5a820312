/*
 * Binds the back image, the confirm button and three text views from the layout into the activity.
 * The back image and the confirm button each get a click listener built from this binder and the
 * target. unbind clears all five fields.
 */
package com.calvetor.activity.heropost;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.R;

public class GetHeroPostActivity$$ViewBinder<T extends com.calvetor.activity.heropost.GetHeroPostActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // The back image and the confirm button share the view variable because each needs both a
        // field and a listener.
        view = (View) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
        view.setOnClickListener(new GetHeroPostClickListener1(this, target));
        view = (View) finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
        target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
        view.setOnClickListener(new GetHeroPostClickListener2(this, target));
        // The three text views are display-only, so they get no listener.
        target.tv1 = finder.castView((View) finder.findRequiredView(source, R.id.tv_1, "field 'tv1'"), R.id.tv_1, "field 'tv1'");
        target.tvPostNum = finder.castView((View) finder.findRequiredView(source, R.id.tv_postNum, "field 'tvPostNum'"), R.id.tv_postNum, "field 'tvPostNum'");
        target.tv2 = finder.castView((View) finder.findRequiredView(source, R.id.tv_2, "field 'tv2'"), R.id.tv_2, "field 'tv2'");
    }

    /**
     * Only the fields are cleared; the listeners remain on their views.
     */
    @Override
    public void unbind(T target) {


        target.ivBack = null;
        target.btnConfirm = null;
        target.tv1 = null;
        target.tvPostNum = null;
        target.tv2 = null;
    }
}
