/*
 * Binds tvNum and viewPager of WeiBoPhotoDetailActivity from required views, and attaches a
 * WeiBoPhotoDetailClickListener to ivBack without storing that view in a field. unbind clears the
 * two fields.
 */
package com.calvetor.activity.weibo;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class WeiBoPhotoDetailActivity$$ViewBinder<T extends WeiBoPhotoDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvNum=finder.castView(finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'"), R.id.tv_num, "field 'tvNum'");
        target.viewPager=finder.castView(finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'");
        ((View) finder.findRequiredView(source, R.id.ivBack, "method 'onClick'")).setOnClickListener(new WeiBoPhotoDetailClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.tvNum = null;
        target.viewPager = null;

    }
}
