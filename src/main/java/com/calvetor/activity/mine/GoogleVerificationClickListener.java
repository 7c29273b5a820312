/*
 * Debounced click listener for GoogleVerificationCodeActivity. Further clicks are dropped until
 * the main thread re-enables clicking, and each accepted click hands the clicked View to the
 * activity's onClick(View), which can branch on its id.
 */
package com.calvetor.activity.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoogleVerificationClickListener extends DebouncingOnClickListener {
    final GoogleVerificationCodeActivity$$ViewBinder binder;
    final GoogleVerificationCodeActivity target;

    GoogleVerificationClickListener(GoogleVerificationCodeActivity$$ViewBinder googleVerificationCodeActivity$$ViewBinder, GoogleVerificationCodeActivity googleVerificationCodeActivity) {
        this.binder = googleVerificationCodeActivity$$ViewBinder;
        this.target = googleVerificationCodeActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
