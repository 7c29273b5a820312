/*
 * CheckBox whose left and right drawables come from the MyRadioButton styleable. They are drawn at
 * a fixed size taken from the same attributes, not at their natural size.
 */
package com.calvetor.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CheckBox;

import com.calvetor.R;

public class MyCheckBox extends CheckBox{
	
	/**
	 * Fallback size in pixels when the attributes give none.
	 */
	private int itemWidth = 20, itemHeight = 20;
	
	public MyCheckBox(Context context) {
		this(context, null);
	}
	
	public MyCheckBox(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
	public MyCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// Entries 0 to 3 of the styleable are read as width, height, left drawable and right
		// drawable. Without attributes, both drawables are null and the box shows none.
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyRadioButton);
		itemWidth = a.getDimensionPixelSize(0, itemWidth);
		itemHeight = a.getDimensionPixelSize(1, itemHeight);
		Drawable drawableLeft = a.getDrawable(2), drawableRight = a.getDrawable(3);
		a.recycle();
		setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, drawableRight, null);
	}

	@Override
	public void setCompoundDrawablesWithIntrinsicBounds(Drawable left, Drawable top, Drawable right, Drawable bottom) {
		// super first applies natural bounds. Each non-null drawable is then resized to itemWidth
		// by itemHeight, and setCompoundDrawables installs them with those bounds.
		super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
		if (left != null) {
			left.setBounds(0, 0, itemWidth, itemHeight);
		}
		if (right != null) {
			right.setBounds(0, 0, itemWidth, itemHeight);
		}
		if (top != null) {
			top.setBounds(0, 0, itemWidth, itemHeight);
		}
		if (bottom != null) {
			bottom.setBounds(0, 0, itemWidth, itemHeight);
		}
		
		setCompoundDrawables(left, top, right, bottom);
	}
	

}
