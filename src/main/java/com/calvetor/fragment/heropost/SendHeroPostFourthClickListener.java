/*
 * Relays every doClick from DebouncingOnClickListener to SendHeroPost.onClick, passing the view so
 * SendHeroPost can branch on which control was pressed.
 */
package com.calvetor.fragment.heropost;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SendHeroPostFourthClickListener extends DebouncingOnClickListener{
    final SendHeroPost$$ViewBinder binder;
    final SendHeroPost target;

    SendHeroPostFourthClickListener(SendHeroPost$$ViewBinder binder, SendHeroPost target)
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
