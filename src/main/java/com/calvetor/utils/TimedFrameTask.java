/*
 * One step of the fixed-interval animation: it shows frame frameIndex as the view's background,
 * then has FrameAnimator post the next frame through scheduleTimedFrame, wrapping to 0.
 */
package com.calvetor.utils;

class TimedFrameTask implements Runnable {
    final FrameAnimator owner;
    final int frameIndex;

    /**
     * @param imageView   所属的帧动画
     * @param frameIndex  帧索引
     */
    TimedFrameTask(FrameAnimator imageView, int frameIndex) {
        this.owner = imageView;
        this.frameIndex = frameIndex;
    }

    @Override
    public void run() {
        this.owner.imageView.setBackgroundResource(owner.frameIds[frameIndex]);

        if (frameIndex == owner.lastIndex) {
            owner.scheduleTimedFrame(0);
        } else {
            owner.scheduleTimedFrame(frameIndex + 1);
        }
    }
}
