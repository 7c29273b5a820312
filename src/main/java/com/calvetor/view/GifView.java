/*
 * Plays a decoded GIF in a loop by choosing, on each draw, the frame for the time since playback
 * began and then asking for another draw at once. setMovieResource swaps the movie and resets the
 * clock, and onDraw does the timing, scaling and drawing.
 */
package com.calvetor.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Plays an animated GIF from a file, looping, scaled to fit the view.
 */
public class GifView extends View {
    private Movie movie;
    private long start;

    public GifView(Context context) {
        super(context);
        // Drawing for this view goes through a software layer instead of hardware acceleration;
        // the other constructor does the same.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public void setMovieResource(String path) {
        movie = Movie.decodeFile(path);
        // Zero means "not started", so the next onDraw takes its own time as the start and the new
        // movie plays from its first frame.
        start = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (movie == null || movie.width() == 0 || movie.height() == 0) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        if (start == 0) {
            start = now;
        }
        // A duration of 0 falls back to one second, so the modulo never divides by zero; after
        // 2500 ms with a 1000 ms movie, the frame at 500 ms is shown.
        int duration = movie.duration() > 0 ? movie.duration() : 1000;
        movie.setTime((int) ((now - start) % duration));
        // One scale that fits both sides: a 100×100 GIF in a 300×200 view gets min(3, 2) = 2, and
        // it stays drawn from the top-left corner.
        float scale = Math.min(getWidth() / (float) movie.width(), getHeight() / (float) movie.height());
        canvas.save();
        canvas.scale(scale, scale);
        movie.draw(canvas, 0, 0);
        canvas.restore();
        invalidate();
    }
}
