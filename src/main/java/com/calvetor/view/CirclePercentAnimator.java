package com.calvetor.view;

/**
 * Steps the progress of a CirclePercentView up to its total, slowing down every 20 steps.
 */

class CirclePercentAnimator implements Runnable {

	final CirclePercentView view;

	CirclePercentAnimator(CirclePercentView view) {
		this.view = view;
	}

	@Override
	public void run() {

		int i = 1;

		// This sleeps, so it must run off the UI thread, and postInvalidate requests the redraw
		// from there. Progress runs from 0 to total - 1.
		for (int j = 0; j < view.total; ) {
			if (j % 20 == 0) {
				// The delay grows by 2 ms every 20 steps: 3 ms for steps 0-19 and 5 ms for steps
				// 20-39.
				i += 2;

			}

			try {
				Thread.sleep(i);
			} catch (InterruptedException interruptedException) {
				interruptedException.printStackTrace();
			}

			view.progress = j;
			view.postInvalidate();
			j++;

		}
	}
}
