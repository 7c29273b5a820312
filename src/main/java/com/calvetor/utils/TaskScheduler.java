package com.calvetor.utils;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Process-wide scheduler. A daemon Timer fires each scheduled task and hands every run to a cached
 * thread pool, so a slow task never holds up the timer thread.
 */
public class TaskScheduler {
	private static TaskScheduler instance = new TaskScheduler();

	public static TaskScheduler getInstance() {
		return instance;
	}

	private final Map<String, TaskWrapper> scheduledTasks = new HashMap<String, TaskWrapper>();
	private final Map<String, TimerTask> timerTasks = new HashMap<String, TimerTask>();

	private Timer timer;
	private ExecutorService executor;

	/* private, only used to initialize the single instance */
	private TaskScheduler() {



		// The daemon flag means this timer thread alone does not keep the process alive.
		timer = new Timer("timer-countdown", true);
		executor = Executors.newCachedThreadPool(new TaskThreadFactory(this));
	}

	/**
	 * Dispatches a task for execution by the executor service.
	 * 
	 * @param task
	 *            the task to be executed.
	 * @return a future to monitor the task.
	 */
	public Future<?> submit(Runnable task) {
		return executor.submit(task);
	}

	/**
	 * Schedules a task for future execution by putting it in a timer. Once
	 * the timer fires, the task will be submitted to the executor.
	 * 
	 * @param task
	 *            the task to be scheduled.
	 * @param delay
	 *            the delay in milliseconds before the task is executed.
	 * @param interval
	 *            the time in milliseconds between successive task executions.
	 */
	public void scheduleTask(ScheduledTask task, long delay, long interval) {
		TaskWrapper wrapper = new TaskWrapper(task);

		// Both maps share the scheduledTasks lock and are always updated together. A duplicate id
		// replaces both entries and cancels the earlier wrapper.
		synchronized (scheduledTasks) {
			TaskWrapper previous = scheduledTasks.put(task.getTaskId(), wrapper);
			if (previous != null) {
				previous.cancel();
			}
			timerTasks.put(task.getTaskId(), task);

		}

		// Scheduled outside the lock. Timer.schedule rejects a negative delay and a zero or
		// negative interval.
		timer.schedule(wrapper, delay, interval);
	}

	/**
	 * Cancels a previously scheduled task.
	 * 
	 * @param taskId
	 *            the ID of the task.
	 */
	public void cancelTask(String taskId) {
		TaskWrapper wrappedTask;
		TimerTask timerTask;
		synchronized (scheduledTasks) {
			wrappedTask = scheduledTasks.remove(taskId);
			timerTask = timerTasks.remove(taskId);

		}

		// Cancels the wrapper, which stops further firings, and also the inner task. An unknown id
		// does nothing.
		if (wrappedTask != null) {
			wrappedTask.cancel();
			timerTask.cancel();

		}
	}

	public void destroy() {
		// prevent anyone from using them
		executor.shutdownNow();
		executor = null;
		// From here on getInstance returns null.
		timer.cancel();
		timer = null;
		instance = null;

		// clean scheduled tasks map
		scheduledTasks.clear();

	}

	/**
	 * Gets the task matching the id.
	 * 
	 * @param taskId
	 *            the task ID.
	 * @return the task or null if not found.
	 */
	public TimerTask getTask(String taskId) {

		// Returns the original task, not its wrapper.
		synchronized (scheduledTasks) {
			return timerTasks.get(taskId);
		}
	}

	/**
	 * Represents a task scheduled in the timer. It has the responsibility of
	 * dispatching the task to the executor once it gets fired by the timer.
	 * 
	 */
	private class TaskWrapper extends TimerTask {
		private TimerTask task;

		/**
		 * Builds an instance from a given task object.
		 * 
		 * @param task
		 *            the task.
		 */
		public TaskWrapper(TimerTask task) {
			this.task = task;
		}

		@Override
		public void run() {
			// Each firing submits the task to the pool, so runs of a slow task can overlap.
			executor.submit(task);
		}
	}
}
