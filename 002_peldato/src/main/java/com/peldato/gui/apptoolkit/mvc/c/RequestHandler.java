package com.peldato.gui.apptoolkit.mvc.c;

import com.peldato.gui.apptoolkit.mvc.event.RequestEvent;

/**
 * Carries out requests (e.g. server calls) and tells the requesting controller how they went.
 */
public interface RequestHandler {

	/**
	 * Starts the request.
	 *
	 * @return false when the request was refused, e.g. because another one is still running
	 */
	boolean startRequest(RequestEvent re);

	/** Returns the current (last started) request. */
	RequestEvent getRequest();

	void requestStarted(RequestEvent re);

	void requestInterrupted(RequestEvent re, Object reason);

	void requestFailed(RequestEvent re, Object reason);

	void requestCompleted(RequestEvent re);
}
