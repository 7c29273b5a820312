package com.calvetor.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A tab of the post detail: its label (android:text) and a count, in blue while its page shows.
 */
public class WeiBoDetailNumView extends TextView {
    private final CharSequence label;
    private String num = "0";

    public WeiBoDetailNumView(Context context, AttributeSet attrs) {
        super(context, attrs);
        label = getText();
        setTvNum(num);
    }

    public void setTvNum(Object num) {
        this.num = String.valueOf(num);
        setText(label + " " + this.num);
    }

    public void setSelectStatus(boolean selected) {
        setSelected(selected);
        setTextColor(selected ? Color.rgb(0x1E, 0x88, 0xE5) : Color.GRAY);
    }
}
