/*
 * Loops frame resources as an ImageView background by chaining delayed posts. Each constructor
 * shows frame 0 and posts frame 1, and each task posts the next frame, wrapping after lastIndex
 * without stopping. The durations constructor uses FixedFrameTask; the others use TimedFrameTask.
 */
package com.calvetor.utils;

import android.widget.ImageView;

/**
 * 帧动画
 */
public class FrameAnimator {

    private int interval;
    private long lastFrameDuration;

    ImageView imageView;

    int[] frameIds;

    private int[] durations;
    int lastIndex;

    /**
     * @param imageView  图像
     * @param frameIds   帧序列
     * @param durations  每一帧的持续方式
     */
    public FrameAnimator(ImageView imageView, int[] frameIds, int[] durations) {
        super();
        this.imageView = imageView;
        this.frameIds = frameIds;
        this.durations = durations;

        lastIndex = frameIds.length - 1;

        this.imageView.setBackgroundResource(this.frameIds[0]);
        // Frame 1 is scheduled right away, so frameIds and durations need at least two entries.
        scheduleFrame(1);
    }

    /**
     * @param imageView 图像
     * @param frameIds  帧序列
     * @param interval  帧间隔
     */
    public FrameAnimator(ImageView imageView, int[] frameIds, int interval) {
        super();
        this.imageView = imageView;
        this.frameIds = frameIds;
        this.interval = interval;

        lastIndex = frameIds.length - 1;

        this.imageView.setBackgroundResource(this.frameIds[0]);
        scheduleTimedFrame(1);
    }

    /**
     * @param imageView         图像
     * @param frameIds          帧序列
     * @param interval          帧间隔
     * @param lastFrameDuration 最后一帧持续时间
     */
    public FrameAnimator(ImageView imageView, int[] frameIds, int interval, long lastFrameDuration) {
        super();
        this.imageView = imageView;
        this.frameIds = frameIds;
        this.interval = interval;
        lastIndex = frameIds.length - 1;
        this.lastFrameDuration = lastFrameDuration;

        this.imageView.setBackgroundResource(this.frameIds[0]);
        scheduleTimedFrame(1);
    }

    /**
     * durations[index] is the wait before frame index appears. With {100,200,300}, frame 1 shows
     * after 200, frame 2 after 300 more, then frame 0 after 100.
     */
    final void scheduleFrame(int index) {
        imageView.postDelayed(new FixedFrameTask(this, index),
                durations[index]);
    }

    /**
     * With three frames, interval 100 and lastFrameDuration 500, frame 1 shows after 100, frame 2
     * after 500, and frame 0 after 100. A lastFrameDuration of 0 leaves interval everywhere.
     */
    final void scheduleTimedFrame(int index) {
        imageView.postDelayed(new TimedFrameTask(this, index), index == lastIndex
                && lastFrameDuration > 0 ? lastFrameDuration : interval);
    }
}
