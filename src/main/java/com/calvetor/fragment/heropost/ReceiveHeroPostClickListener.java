/*
 * Passes clicks through to ReceiveheroPost.onClick once DebouncingOnClickListener lets them reach
 * doClick; the bound view argument is what lets one onClick serve several controls.
 */
package com.calvetor.fragment.heropost;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReceiveHeroPostClickListener extends DebouncingOnClickListener{
    final ReceiveheroPost$$ViewBinder binder;
    final ReceiveheroPost target;

    ReceiveHeroPostClickListener(ReceiveheroPost$$ViewBinder receiveheroPost$$viewbinder, ReceiveheroPost receiveheroPost)
    {
        binder = receiveheroPost$$viewbinder;
        target = receiveheroPost;
    }

    @Override
    public void doClick(View view)
    {
        target.onClick(view);
    }
}
