/*
 * A frame layout that shows or hides itself with an animation and keeps its own expanded flag.
 * expand and collapse act only when the flag differs; they set the flag, cancel any running
 * animation, start the matching AnimHelper animation and switch visibility. The flag starts false
 * whatever the initial visibility.
 */
package com.calvetor.view;

import com.calvetor.base.BaseFrameLayout;
import android.content.Context;
import android.util.AttributeSet;

import com.calvetor.utils.AnimHelper;

public class ExpandView extends BaseFrameLayout {
    private boolean expanded;

    public ExpandView(Context context) {
        this(context, null);
    }

    public ExpandView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
    }

    public void collapse() {
        if (expanded) {
            expanded = false;
            clearAnimation();
            startAnimation(AnimHelper.hideAnimation());
            setVisibility(GONE);
        }
    }

    public void expand() {
        if (!expanded) {
            expanded = true;
            clearAnimation();
            startAnimation(AnimHelper.showAnimation());
            setVisibility(VISIBLE);
        }
    }

    /**
     * Reports the flag, not the actual visibility; a direct setVisibility call does not change it.
     */
    public boolean isExpanded() {
        return expanded;
    }
}
