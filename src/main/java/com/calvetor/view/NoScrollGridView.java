/*
 * A GridView that measures to the full height of all its rows, so it can sit inside a scrolling
 * parent without scrolling itself. It also reports through isMeasuring whether a measure pass is
 * in progress before layout.
 */
package com.calvetor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

import com.calvetor.utils.Logger;

public class NoScrollGridView extends GridView {

	public boolean measuring = false;

	public NoScrollGridView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public NoScrollGridView(Context context)
	{
		super(context);
	}

	public NoScrollGridView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}


	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		measuring = true;
		// Integer.MAX_VALUE >> 2 is 536870911, which fits in the size bits of a MeasureSpec; with
		// AT_MOST the grid may take that much height and so sizes to its full content.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
				MeasureSpec.AT_MOST);
		try {
			super.onMeasure(widthMeasureSpec, expandSpec);
		} catch (Exception e) {
			// If measuring against the large bound throws, the message is logged and the grid
			// measures once more with the parent's own height spec.
			Logger.debug("NoScrollGridView测量", e.getMessage());
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// Cleared when layout starts, so measuring stays true from onMeasure until the following
		// onLayout.
		measuring = false;
		super.onLayout(changed, l, t, r, b);
	}

	public boolean isMeasuring() {
		return measuring;
	}

}
