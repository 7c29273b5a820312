/*
 * Draws a grey full ring, a blue arc from the top sweeping clockwise for progress percent, and
 * progress as centred text. setPercent stores the target in total and starts an animator thread
 * only when none is alive, so a call during a run only changes total.
 */
package com.calvetor.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring filled clockwise to a percentage, with the percentage in its middle. setPercent moves the
 * ring to the new value through CirclePercentAnimator.
 */
public class CirclePercentView extends View {
    /**
     * The percentage to reach, and the one drawn.
     */
    int total;
    /**
     * The percentage drawn now; onDraw reads this, never total.
     */
    int progress;
    private Thread animation;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public CirclePercentView(Context context) {
        this(context, null);
    }

    public CirclePercentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPercent(int percent) {
        total = percent;
        // While a thread is still alive, no new one starts; only total is updated.
        if (animation == null || !animation.isAlive()) {
            animation = new Thread(new CirclePercentAnimator(this));
            animation.start();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is a tenth of the shorter side, and the oval is inset by one stroke: a 200 by
        // 200 view gets a 20px stroke and an oval from 20 to 180.
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        oval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.parseColor("#dddddd"));
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(Color.parseColor("#3162e3"));
        // -90 degrees is twelve o'clock; progress 25 sweeps 90 degrees.
        canvas.drawArc(oval, -90, 360f * progress / 100, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(getHeight() / 5f);
        // Adding a third of the text size to the centre lowers the baseline so the digits sit near
        // the middle.
        canvas.drawText(progress + "%", getWidth() / 2f, getHeight() / 2f + paint.getTextSize() / 3, paint);
    }
}
