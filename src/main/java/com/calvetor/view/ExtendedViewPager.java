/*
 * A ViewPager that lets a TouchImageView child keep horizontal drags while it can still pan, so a
 * swipe moves to the next page only once the image reaches its edge.
 */
package com.calvetor.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.common_library.widget.TouchImageView;

/**
 *内部使用共有库中的图片查看器
 */
public class ExtendedViewPager extends ViewPager {

    public ExtendedViewPager(Context context) {
        super(context);
    }

    public ExtendedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        if (v instanceof TouchImageView) {
            // The drag delta is negated to give the pan direction to ask about.
            return ((TouchImageView) v).canPanHorizontally(-dx);
        } else {
            return super.canScroll(v, checkV, dx, x, y);
        }
    }
}
