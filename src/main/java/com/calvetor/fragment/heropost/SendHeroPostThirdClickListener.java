/*
 * Routes the clicks DebouncingOnClickListener lets through to SendHeroPost.onClick, keeping the
 * view so the shared handler can tell its callers apart.
 */
package com.calvetor.fragment.heropost;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SendHeroPostThirdClickListener extends DebouncingOnClickListener{
    final SendHeroPost$$ViewBinder binder;
    final SendHeroPost target;

    SendHeroPostThirdClickListener(SendHeroPost$$ViewBinder binder, SendHeroPost target)
    {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view)
    {
        target.onClick(view);
    }
}
