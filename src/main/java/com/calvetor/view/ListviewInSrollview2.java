/*
 * ListView that sizes itself to its content. Its width becomes the widest row plus horizontal
 * padding. Its height is measured against a very large AT_MOST limit, so the list reports the full
 * height of its rows.
 */
package com.calvetor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class ListviewInSrollview2 extends ListView {

	public ListviewInSrollview2(Context context) {
		super(context);
	}

	public ListviewInSrollview2(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ListviewInSrollview2(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int contentWidth = measureContentWidth() + getPaddingLeft() + getPaddingRight();
		// The shift by 2 keeps the size within the bits a MeasureSpec leaves for size, since the
		// top two bits hold the mode.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		super.onMeasure(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY), expandSpec);
	}


	/**
	 * Returns 0 when there is no adapter or no rows. Each row is built and measured unconstrained,
	 * with spec 0 being UNSPECIFIED, and the previous row is reused as the convert view.
	 */
	public int measureContentWidth() {
		int maxWidth = 0;
		View itemView = null;
		if (getAdapter() == null) {
			return maxWidth;
		}
		for (int i = 0; i < getAdapter().getCount(); i++) {
			itemView = getAdapter().getView(i, itemView, this);
			itemView.measure(0, 0);
			if (itemView.getMeasuredWidth() > maxWidth) {
				maxWidth = itemView.getMeasuredWidth();
			}
		}

		return maxWidth;
	}





}
