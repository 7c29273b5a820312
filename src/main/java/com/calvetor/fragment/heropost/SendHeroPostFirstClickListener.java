/*
 * Sends clicks that reach doClick to SendHeroPost.onClick with the tapped view;
 * DebouncingOnClickListener decides which rapid taps get that far.
 */
package com.calvetor.fragment.heropost;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SendHeroPostFirstClickListener extends DebouncingOnClickListener{
    final SendHeroPost$$ViewBinder binder;
    final SendHeroPost target;

    SendHeroPostFirstClickListener(SendHeroPost$$ViewBinder binder, SendHeroPost target)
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
