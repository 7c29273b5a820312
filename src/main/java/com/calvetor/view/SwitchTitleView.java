/*
 * A tab-style title whose text and underline switch between chosen and unchosen colors. The
 * constructors chain into applyAttributes, which inflates the layout, reads the styled attributes
 * over the field defaults, then pushes size, width and colors into the bound views.
 * setChooseStatue can be called later to flip the state, and getChooseStatus reports the last
 * value set.
 */
package com.calvetor.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.R;

public class SwitchTitleView extends RelativeLayout {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.view_line)
    View viewLine;
    private String titleText = "";
    private int titleSize = 14;
    private boolean chooseStatus;
    private int chooseTextColor = Color.parseColor("#3162e3");
    private int unchooseTextColor = Color.parseColor("#999999");
    private int lineWidth = 100;
    private int chooseLineColor = chooseTextColor;
    private int unchooseLineColor = Color.parseColor("#00000000");

    public SwitchTitleView(Context context) {
        this(context, null);
    }

    public SwitchTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs);
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = inflater.inflate(R.layout.view_switch_title, this);
        // inflate with this as root returns this, so the call binds this view's own tvTitle and
        // viewLine; both must be bound before setTitle and setChooseStatue run below.
        ButterKnife.bind(rootView);

        // Attribute indices follow the order of R.styleable.SwitchTitleView
        TypedArray attr = context.obtainStyledAttributes(attrs, R.styleable.SwitchTitleView);
        titleText = attr.getString(0);
        // The default is 14sp in pixels, e.g. 28 px at a scaled density of 2; titleSize holds
        // pixels from here on, which is why setTitle uses COMPLEX_UNIT_PX.
        titleSize = attr.getDimensionPixelSize(1, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, titleSize, getResources().getDisplayMetrics()));
        chooseStatus = attr.getBoolean(2, true);
        chooseTextColor = attr.getColor(3, chooseTextColor);
        unchooseTextColor = attr.getColor(4, unchooseTextColor);
        // chooseLineColor still holds its field default here, so a custom chosen text color read
        // from index 3 does not carry over to the line.
        chooseLineColor = attr.getColor(6, chooseLineColor);
        unchooseLineColor = attr.getColor(7, unchooseLineColor);
        // The default of 100 is taken as pixels, not dp.
        lineWidth = attr.getDimensionPixelSize(5, lineWidth);
        attr.recycle();

        if (titleText != null && !TextUtils.isEmpty(titleText))
            setTitle(titleText);
        // A width of zero or less keeps the width from the layout; viewLine's params must be
        // RelativeLayout.LayoutParams for the cast.
        if (lineWidth > 0) {
            RelativeLayout.LayoutParams lp = (LayoutParams) viewLine.getLayoutParams();
            lp.width = lineWidth;
            viewLine.setLayoutParams(lp);
        }

        // Recolors the views and records the state that getChooseStatus reports.
        setChooseStatue(chooseStatus);
    }

    /**
     * Null or empty text is ignored and the current text stays; otherwise the pixel size is
     * applied together with the text.
     */
    public void setTitle(String text) {
        if (text != null && !TextUtils.isEmpty(text)) {
            tvTitle.setText(text);
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        }
    }

    public void setChooseStatue(boolean chooseStatue) {
        this.chooseStatus = chooseStatue;
        if (chooseStatue) {
            tvTitle.setTextColor(chooseTextColor);
            viewLine.setBackgroundColor(chooseLineColor);

        } else {
            tvTitle.setTextColor(unchooseTextColor);
            viewLine.setBackgroundColor(unchooseLineColor);
        }
    }

    public boolean getChooseStatus() {
        return this.chooseStatus;
    }
}
