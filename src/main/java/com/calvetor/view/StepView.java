/*
 * A LinearLayout that inflates the step layout into itself and binds its line, circle, text and
 * left views through ButterKnife, so callers style a step by reaching these public fields
 * directly.
 */
package com.calvetor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.R;

public class StepView extends LinearLayout {

    @Bind(R.id.view_line_top)
    public View viewLineTop;
    @Bind(R.id.view_circle)
    public View viewCircle;
    @Bind(R.id.view_line_bottom)
    public View viewLineBottom;
    @Bind(R.id.tv_info)
    public TextView tvInfo;
    @Bind(R.id.v_left)
    public View vLeft;
    public View rootView;

    public StepView(Context context) {
        super(context);
        // With a non-null root, inflate attaches the layout to this view and returns this, so
        // rootView is the view itself and binding must come after it.
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_step, this);
        ButterKnife.bind(this, rootView);
    }

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_step, this);
        ButterKnife.bind(this, rootView);
    }
}
