package com.calvetor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/** A plain button of the treasure map's bottom bar (hide, my treasures, my maps). */
public class HTButton extends Button {

    public HTButton(Context context) {
        super(context);
    }

    public HTButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
