/*
 * Butter Knife listener that MyLandFragment$$ViewBinder sets on llHaveLandNum. Each debounced
 * click calls MyLandFragment.onClick(), which takes no view and opens HoldLandActivity.
 */
package com.calvetor.fragment.paiworld;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyLandBinderClickListener extends DebouncingOnClickListener {
    final MyLandFragment$$ViewBinder binder;
    final MyLandFragment fragment;

    MyLandBinderClickListener(MyLandFragment$$ViewBinder binder, MyLandFragment fragment)
    {
        this.binder=binder;this.fragment=fragment;
    }
    @Override
    public void doClick(View view) {
        fragment.onClick();
    }
}
