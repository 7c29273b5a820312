/*
 * Keeps a mark clamped to 0..count, measures 20 dp per star and draws one star glyph per slot, lit
 * or grey by comparing its index to the mark. Touch down and drag turn the finger's x into a
 * whole-star mark through setStarMark, so the same clamp applies.
 */
package com.calvetor.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of stars (five unless setCount says otherwise) showing a mark; touching the row sets the
 * mark to the star under the finger.
 */
public class StarBar extends View {
    private int count = 5;
    private float starMark;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StarBar(Context context) {
        this(context, null);
    }

    public StarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setCount(int count) {
        this.count = count;
        invalidate();
    }

    public void setStarMark(float starMark) {
        // With 5 stars, 7 becomes 5 and -1 becomes 0; the clamp uses count as it is now and is not
        // redone when setCount later changes it.
        this.starMark = Math.max(0, Math.min(count, starMark));
        invalidate();
    }

    public float getStarMark() {
        return starMark;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        // At density 2 each star is 40 px, so five stars ask for 200×40; resolveSize keeps the
        // size within the parent's limits.
        setMeasuredDimension(resolveSize(size * count, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float starWidth = getWidth() / (float) count;
        paint.setTextSize(Math.min(starWidth, getHeight()));
        for (int i = 0; i < count; i++) {
            // Star i is lit while i < starMark, so a mark of 2.5 lights three stars and a mark of
            // 0 lights none.
            paint.setColor(i < starMark ? Color.parseColor("#ffb400") : Color.parseColor("#dddddd"));
            canvas.drawText("\u2605", starWidth * (i + 0.5f), getHeight() * 0.85f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            // In a 200 px wide row of five, x = 90 gives 90 / 40 = 2, plus 1 makes 3. The cast
            // truncates toward zero, so x = -10 still gives 1, and drags past the right end are
            // clamped by setStarMark.
            setStarMark((int) (event.getX() / (getWidth() / (float) count)) + 1);
        }
        return true;
    }
}
