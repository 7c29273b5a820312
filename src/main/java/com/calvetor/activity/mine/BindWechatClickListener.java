/*
 * Click listener for BindWechatActivity. DebouncingOnClickListener drops repeat clicks until the
 * main thread re-enables clicking, and every accepted click calls the activity's no-argument
 * onClick.
 */
package com.calvetor.activity.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindWechatClickListener extends DebouncingOnClickListener {
    final BindWechatActivity$$ViewBinder binder;
    final BindWechatActivity target;

    BindWechatClickListener(BindWechatActivity$$ViewBinder bindWechatActivity$$ViewBinder, BindWechatActivity bindWechatActivity) {
        this.binder = bindWechatActivity$$ViewBinder;
        this.target = bindWechatActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick();
    }
}
