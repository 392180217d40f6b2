package com.peldato.gui.tools;

import javax.swing.SwingUtilities;

/**
 * Does work in a thread of its own: {@link #construct()} runs in the background, then
 * {@link #finished()} on the event dispatch thread; {@link #get()} waits for the result.
 */
public abstract class SwingWorker3 {

	private Object value;
	private Thread thread;

	/** The work; its result is handed to {@link #get()}. */
	public abstract Object construct();

	/** Runs on the event dispatch thread after {@link #construct()}. */
	public void finished() {
	}

	public synchronized Object getValue() {
		return value;
	}

	private synchronized void setValue(Object value) {
		this.value = value;
	}

	public void start() {
		thread = new Thread(new Runnable() {
			public void run() {
				try {
					setValue(construct());
				} finally {
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							finished();
						}
					});
				}
			}
		}, getClass().getName());
		thread.start();
	}

	public void interrupt() {
		if (thread != null) {
			thread.interrupt();
		}
	}

	/** Waits for the work and returns its result, or null when interrupted. */
	public Object get() {
		Thread worker = thread;
		if (worker == null) {
			return getValue();
		}
		try {
			worker.join();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			return null;
		}
		return getValue();
	}
}
