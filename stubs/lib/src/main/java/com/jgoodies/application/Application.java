/*
 * Stand-in for the JGoodies Application library (com.jgoodies.application), which Maven Central
 * does not serve: only the members the parts call.
 */
package com.jgoodies.application;

import java.awt.EventQueue;
import java.lang.reflect.InvocationTargetException;

/**
 * Base class of a desktop application. {@link #launch} creates the application and runs its
 * start-up on the event dispatch thread: first {@link #setupLookAndFeel()}, then
 * {@link #startup(String[])}. It returns when the start-up is done, so the caller may build its
 * windows in the look and feel set up.
 */
public abstract class Application {

	public static void launch(final Class<? extends Application> applicationClass, final String[] args) {
		Runnable start = () -> {
			Application application;
			try {
				application = applicationClass.getDeclaredConstructor().newInstance();
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("Cannot create the application " + applicationClass.getName(), e);
			}
			application.setupLookAndFeel();
			application.startup(args);
		};
		if (EventQueue.isDispatchThread()) {
			start.run();
			return;
		}
		try {
			EventQueue.invokeAndWait(start);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		} catch (InvocationTargetException e) {
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException) {
				throw (RuntimeException)cause;
			}
			if (cause instanceof Error) {
				throw (Error)cause;
			}
			throw new IllegalStateException(cause);
		}
	}

	/** Sets the look and feel before anything is built; the default keeps the current one. */
	protected void setupLookAndFeel() {
	}

	/** Starts the application with its command-line arguments. */
	protected abstract void startup(String[] args);
}
