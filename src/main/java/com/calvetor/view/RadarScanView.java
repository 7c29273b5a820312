/*
 * Draws from fields that its animators' update listeners write: a sweep line from the centre, and
 * three circles whose radii are fractions of the largest radius that fits. The scan animator runs
 * from attach to detach and repeats forever, while the three ripple animators are built here with
 * staggered delays. refresh is how the listeners ask for a redraw.
 */
package com.calvetor.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The radar shown while nearby treasures are searched: a sweep turning once a scan and three rings
 * rippling out from the centre while it turns.
 */
public class RadarScanView extends View {

    /**
     * This is also the factor that turns scanProgress into degrees in onDraw.
     */
    final float scanProgressScale = 360f;
    float scanProgress;
    float scanValue;
    float firstRippleValue;
    float secondRippleValue;
    float thirdRippleValue;
    ValueAnimator scanAnimator;
    ValueAnimator firstRippleAnimator;
    ValueAnimator secondRippleAnimator;
    ValueAnimator thirdRippleAnimator;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RadarScanView(Context context) {
        this(context, null);
    }

    public RadarScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GREEN);
        paint.setStyle(Paint.Style.STROKE);
        // Runs from 0 to 360 over two seconds, again and again until it is cancelled.
        scanAnimator = ValueAnimator.ofFloat(0f, scanProgressScale).setDuration(2000);
        scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scanAnimator.addUpdateListener(new RadarScanFirstUpdateListener(this));
        scanAnimator.addListener(new RadarScanAnimatorListener(this));
        // Delays of 0, 600 and 1200 ms on an 1800 ms cycle keep the rings a third of a cycle
        // apart; a start delay applies only before the first cycle, so the gap holds across
        // repeats.
        firstRippleAnimator = ripple(0, new RadarScanFirstValueListener(this));
        secondRippleAnimator = ripple(600, new RadarScanSecondValueListener(this));
        thirdRippleAnimator = ripple(1200, new RadarScanThirdValueListener(this));
    }

    private ValueAnimator ripple(long delay, ValueAnimator.AnimatorUpdateListener listener) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(1800);
        animator.setStartDelay(delay);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(listener);
        return animator;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scanAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        scanAnimator.cancel();
        super.onDetachedFromWindow();
    }

    void refresh() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // In a 400×300 view the centre is (200, 150) and the radius is 150, so a ripple of 0.5
        // draws a 75 px circle.
        float cx = getWidth() / 2f, cy = getHeight() / 2f, radius = Math.min(cx, cy);
        for (float ripple : new float[]{firstRippleValue, secondRippleValue, thirdRippleValue}) {
            canvas.drawCircle(cx, cy, radius * ripple, paint);
        }
        // A scanProgress of 0.25 gives 90 degrees; screen y grows downward, so the line then
        // points straight down from the centre.
        double angle = Math.toRadians(scanProgress * scanProgressScale);
        canvas.drawLine(cx, cy, cx + (float) (radius * Math.cos(angle)), cy + (float) (radius * Math.sin(angle)), paint);
    }
}
