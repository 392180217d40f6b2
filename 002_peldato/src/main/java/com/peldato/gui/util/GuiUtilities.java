package com.peldato.gui.util;

import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;

/**
 * Runs jobs on the Swing event dispatch thread.
 */
public final class GuiUtilities {

	private GuiUtilities() {
	}

	/**
	 * Runs the job later on the event dispatch thread.
	 */
	public static void invokeLater(Runnable job) {
		SwingUtilities.invokeLater(job);
	}

	/**
	 * Runs the job on the event dispatch thread and waits for its end; on that thread it runs at
	 * once.
	 */
	public static void invokeAndWait(Runnable job) {
		if (SwingUtilities.isEventDispatchThread()) {
			job.run();
			return;
		}
		try {
			SwingUtilities.invokeAndWait(job);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		} catch (InvocationTargetException e) {
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
				throw (RuntimeException) cause;
			if (cause instanceof Error)
				throw (Error) cause;
			throw new IllegalStateException(cause);
		}
	}

	/**
	 * Waits until the event dispatch thread has worked off the jobs queued so far.
	 */
	public static void waitForUiThread() {
		invokeAndWait(() -> {
		});
	}
}
