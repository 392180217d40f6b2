/*
 * Event queue that keeps dispatching after a handler fails. An ArrayIndexOutOfBoundsException is
 * logged and printed; every other Throwable, Errors included, goes to the ExceptionHandler.
 */
package com.peldato.mes.core.presentation.workframe.controller;

import com.peldato.mes.core.presentation.exception.ExceptionHandler;
import com.peldato.util.logging.LogHandler;

import java.awt.AWTEvent;
import java.awt.EventQueue;

/**
 * Eigener Eventqueue, der ArrayIndexOutOfBoundsExceptions nur protokolliert
 * und alle anderen Fehler an den ExceptionHandler weitergibt.
 */
public final class EWEventQueue extends EventQueue {
	private ExceptionHandler exceptionHandler;

	public EWEventQueue() {
		// The handler is looked up once, when the queue is created.
		exceptionHandler = ExceptionHandler.instance();
	}

	/**
	 * Dispatches an event. The manner in which the event is dispatched depends on the
	 * modality of the EventQueue's parent <code>Window</code> and the modality of the
	 * event.
	 */
	protected void dispatchEvent(AWTEvent event) {
		try {
			// Exceptions are caught per event, so the next event is still processed.
			super.dispatchEvent(event);
		}
		catch (ArrayIndexOutOfBoundsException ae) {
			LogHandler.log(LogHandler.ERROR, "Exception in EWEventQueue.dispatchEvent:" + ae.toString(), new Object[]{this});
			ae.printStackTrace();
		}
		catch (Throwable th) {
			exceptionHandler.handle(th);
		}
	}
}
