/*
 * Forwards each click that DebouncingOnClickListener lets through to doClick on to
 * ReceiveheroPost.onClick, handing over the clicked view so the fragment's own onClick decides
 * what the tap means.
 */
package com.calvetor.fragment.heropost;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReceiveHeroPostAltClickListener extends DebouncingOnClickListener{
    final ReceiveheroPost$$ViewBinder binder;
    final ReceiveheroPost target;

    ReceiveHeroPostAltClickListener(ReceiveheroPost$$ViewBinder receiveheroPost$$viewbinder, ReceiveheroPost receiveheroPost)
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
