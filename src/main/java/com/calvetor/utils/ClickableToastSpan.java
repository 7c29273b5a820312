package com.calvetor.utils;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Colours an "@name" mention, without underline; a tap shows the name in a toast.
 */
class ClickableToastSpan extends ClickableSpan {
    final int color;
    final Context context;
    final String name;

    ClickableToastSpan(int color, Context context, String name) {
        this.color = color;
        this.context = context;
        this.name = name;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(color);
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
        ToastUtils.showToast(name);
    }
}
