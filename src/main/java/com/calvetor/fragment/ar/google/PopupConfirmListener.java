/*
 * Handles the popup's confirm button by calling AppUtils.startYoyoPai with the fragment's activity
 * and a cancel listener that does nothing.
 */
package com.calvetor.fragment.ar.google;

import android.view.View;

import com.calvetor.utils.AppUtils;

/**
 * 确定按钮的事件监听
 *
 */
class PopupConfirmListener implements View.OnClickListener {
    final ArExploreFindGoogleFragment fragment;

    PopupConfirmListener(ArExploreFindGoogleFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onClick(View view) {
        AppUtils.startYoyoPai(fragment.getActivity(),new PopupCancelListener(this));
    }

}
