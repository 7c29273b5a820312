/*
 * One step of the per-frame-duration animation: it shows frame frameIndex as the view's
 * background, then has FrameAnimator post the next frame.
 */
package com.calvetor.utils;

class FixedFrameTask implements Runnable {
    final FrameAnimator owner;
    final int frameIndex;

    /**
     * @param imageView   所属的帧动画
     * @param frameIndex  帧索引
     */
    FixedFrameTask(FrameAnimator imageView, int frameIndex) {
        this.owner = imageView;
        this.frameIndex = frameIndex;
    }

    @Override
    public void run() {
        this.owner.imageView.setBackgroundResource(owner.frameIds[frameIndex]);

        // Wrapping to 0 makes the loop endless.
        if (frameIndex == owner.lastIndex) {
            owner.scheduleFrame(0);
        } else {
            owner.scheduleFrame(frameIndex + 1);
        }
    }
}
