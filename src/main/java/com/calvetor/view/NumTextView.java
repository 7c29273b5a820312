/*
 * A badge that shows a count from the view_num_textview layout: setNumber hides it for counts
 * below 1 and caps the shown text at 99+.
 */
package com.calvetor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvetor.R;

public class NumTextView extends LinearLayout {

    TextView numberText;
    View rootView;

    /**
     * Only the attribute constructor exists, so the view is created from XML. Inflating with this
     * as root adds the layout as children, which makes rootView this view itself.
     */
    public NumTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = LayoutInflater.from(context);
        rootView = inflater.inflate(R.layout.view_num_textview, this);
        numberText = (TextView)rootView.findViewById(R.id.tv_num);
    }

    public void setNumber(int number) {
        // For example, 0 or -2 set the text but hide it, 42 shows "42", and 100 or more shows
        // "99+".
        if(number < 1) {
            numberText.setText("" + number);
            numberText.setVisibility(View.GONE);
        } else if (number < 100) {
            numberText.setText("" + number);
            numberText.setVisibility(View.VISIBLE);
        } else {
            numberText.setText("99+");
            numberText.setVisibility(View.VISIBLE);
        }
    }
}
