/*
 * Shows a strip of 27 index letters, '#' then A to Z, and turns a touch position on that strip
 * into a letter. initViews fills the strip and gives an IndexesTouchListener this view.
 * handleTouch splits the strip height into equal slots, shows the chosen letter in tv_char and
 * reports it to the OnScrollToListener set through setOnScrollToListener.
 */
package com.calvetor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvetor.R;
import com.calvetor.utils.AppUtils;

public class IndexesView extends RelativeLayout {
	View rootView;
	/**
	 * This order is both the order of rows on screen and the order of the indexes passed to
	 * onScrollTo.
	 */
	char [] indexChars = new char[]{'#','A','B','C','D','E','F','G','H','I','J','K','L','M','N','O','P','Q','R','S','T','U','V','W','X','Y','Z'};
	LinearLayout charsLayout;
	TextView charView;
    Context context;
    public IndexesView(Context context,AttributeSet attrs) {
		super(context,attrs);
		this.context = context;
		rootView = LayoutInflater.from(context).inflate(R.layout.view_index, this);
		initViews();
	}
	
	private void initViews() {
		charsLayout = (LinearLayout) rootView.findViewById(R.id.ll_chars);
		charsLayout.setOnTouchListener(new IndexesTouchListener(this));
		charView = (TextView) rootView.findViewById(R.id.tv_char);
		// All rows share one params object with height 0 and weight 1, so each letter gets an
		// equal share of the strip height. handleTouch's equal slots depend on this.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,0);
		params.weight = 1.0f;
		for (int i = 0; i < indexChars.length; i++) {
			TextView charView = new TextView(context);
			charView.setText(indexChars[i] +"");
			charView.setTextColor(AppUtils.getColorCompat(R.color.text_black_1a));
			charView.setLayoutParams(params);
			charView.setGravity(Gravity.CENTER);
			
			charsLayout.addView(charView);
			
		}
	}
	
	/**
	 * -1 matches no row, so the first touch on a letter always counts as a change.
	 */
	int selectedIndex = -1;
	void handleTouch(View view,MotionEvent event){
		
		// Slot height uses integer division: a 540 px strip gives 20 px per letter, and a touch at
		// y = 45 gives slot 2, which is 'B'. Slots out of range and repeats of the current slot
		// are ignored, so the listener fires once per change of letter.
		int height = view.getHeight() / indexChars.length;
		int selected = (int) (event.getY() / height);
		if(0 <= selected && selected < indexChars.length && selected != selectedIndex){
			selectedIndex = selected;
			charView.setText(indexChars[selectedIndex] + "");
			
			if(scrollToListener != null){
				scrollToListener.onScrollTo(selectedIndex, indexChars[selectedIndex]);
			}
		}
		
		
	}
	
	OnScrollToListener scrollToListener;
	public void setOnScrollToListener(OnScrollToListener listener){
		this.scrollToListener = listener;
	}
	
	public static interface OnScrollToListener{
		public void onScrollTo(int index, char ch);
	}
    
	

}
