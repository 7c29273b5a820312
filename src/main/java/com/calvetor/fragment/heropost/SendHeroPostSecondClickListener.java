/*
 * Hands each debounced click to SendHeroPost.onClick along with its view; the listener holds no
 * logic beyond that single call.
 */
package com.calvetor.fragment.heropost;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SendHeroPostSecondClickListener extends DebouncingOnClickListener{
    final SendHeroPost$$ViewBinder binder;
    final SendHeroPost target;

    SendHeroPostSecondClickListener(SendHeroPost$$ViewBinder binder, SendHeroPost target)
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
