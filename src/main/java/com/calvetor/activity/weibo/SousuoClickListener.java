/*
 * Forwards a debounced click from the view bound by ActivityWeiboSousuo$$ViewBinder to the
 * no-argument onClick of ActivityWeiboSousuo.
 */
package com.calvetor.activity.weibo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SousuoClickListener extends DebouncingOnClickListener{
    final ActivityWeiboSousuo$$ViewBinder binder;
    final ActivityWeiboSousuo sousuo;

    SousuoClickListener(ActivityWeiboSousuo$$ViewBinder binder, ActivityWeiboSousuo sousuo) {
        this.binder = binder;
        this.sousuo = sousuo;
    }

    @Override
    public void doClick(
            View view) {
        sousuo.onClick();
    }
}
