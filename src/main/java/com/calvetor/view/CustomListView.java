/*
 * A ListView whose measured height can be capped. When lvMaxHeight is zero or more, onMeasure
 * replaces the parent's height spec with an AT_MOST spec of that many pixels, so the list is at
 * most that tall and shorter if its rows need less.
 */
package com.calvetor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class CustomListView extends ListView {

    public CustomListView(Context context) {
        this(context, null);
    }

    public CustomListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomListView(Context context, AttributeSet attrs,
                          int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * A negative value, the default, disables the cap; 0 or more replaces the parent's height spec.
     */
    private int lvMaxHeight=-1;

    public int getLvMaxHeight() {
        return lvMaxHeight;
    }

    /**
     * Takes effect on the next measure pass; this setter does not request a new layout.
     */
    public void setLvMaxHeight(int lvMaxHeight) {
        this.lvMaxHeight = lvMaxHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = heightMeasureSpec;
        if (lvMaxHeight>-1){
            // Example: lvMaxHeight 300 gives AT_MOST 300, so the list takes its content height up
            // to 300 px, whatever height the parent offered.
            expandSpec=View.MeasureSpec.makeMeasureSpec(lvMaxHeight,View.MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

}
