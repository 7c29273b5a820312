/*
 * Binds the iv_success image to WaBaoSuccessActivity.ivSuccess when ButterKnife.bind runs in
 * onCreate, throwing there if the view is missing or not an ImageView, and nulls the field on
 * unbind.
 */
package com.calvetor.activity.treasure.treasurehunt;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.calvetor.R;

public class WaBaoSuccessActivity$$ViewBinder<T extends WaBaoSuccessActivity> implements ButterKnife.ViewBinder<T>
{
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source)
    {
        View        view;
        view = (View)finder.findRequiredView(source, R.id.iv_success, "field \'ivSuccess\'");
        target.ivSuccess = (ImageView)finder.castView(view, R.id.iv_success, "field \'ivSuccess\'");
    }

    @Override
    public void unbind(T target)
    {
        target.ivSuccess = null;
    }
}
