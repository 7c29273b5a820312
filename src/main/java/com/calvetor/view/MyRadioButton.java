/*
 * RadioButton that draws the left drawable from its MyRadioButton attributes at a fixed size, not
 * its natural one.
 */
package com.calvetor.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RadioButton;

import com.calvetor.R;

public class MyRadioButton extends RadioButton {
	
	/**
	 * Pixel size used for every compound drawable. It stays 20 by 20 unless the attributes set
	 * entries 0 and 1.
	 */
	private int drawableWidth = 20, drawableHeight = 20;
	
	public MyRadioButton(Context context) {
		this(context, null);
	}
	
	public MyRadioButton(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
	public MyRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// Only entries 0 to 2 are read here. Right, top and bottom are passed as null, so this
		// constructor replaces any drawables set there.
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyRadioButton);
		drawableWidth = a.getDimensionPixelSize(0, drawableWidth);
		drawableHeight = a.getDimensionPixelSize(1, drawableHeight);
		Drawable drawableLeft = a.getDrawable(2);
		a.recycle();
		setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
	}

	@Override
	public void setCompoundDrawablesWithIntrinsicBounds(Drawable left, Drawable top, Drawable right, Drawable bottom) {
		// Drawables passed in later, including from code, are resized the same way. super applies
		// natural bounds, then each non-null drawable is set to drawableWidth by drawableHeight
		// before setCompoundDrawables applies them.
		super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
		if (left != null) {
			left.setBounds(0, 0, drawableWidth, drawableHeight);
		}
		if (right != null) {
			right.setBounds(0, 0, drawableWidth, drawableHeight);
		}
		if (top != null) {
			top.setBounds(0, 0, drawableWidth, drawableHeight);
		}
		if (bottom != null) {
			bottom.setBounds(0, 0, drawableWidth, drawableHeight);
		}
		
		setCompoundDrawables(left, top, right, bottom);
	}
	

}
