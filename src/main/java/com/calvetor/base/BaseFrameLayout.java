/*
 * FrameLayout with helpers that set a child view's visibility and ignore null views; every
 * constructor chains to the three-argument one, with 0 as the default style attribute.
 */
package com.calvetor.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class BaseFrameLayout extends FrameLayout{

    public BaseFrameLayout(Context context) {
        this(context,null);
    }

    public BaseFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void showView(View view){
        if(view!=null){
            view.setVisibility(View.VISIBLE);
        }
    }
    public void goneView(View view){
        if(view!=null){
            view.setVisibility(View.GONE);
        }
    }
    public void invisibleView(View view){
        if(view!=null){
            view.setVisibility(View.INVISIBLE);
        }
    }

}
