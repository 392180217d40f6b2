package com.peldato.gui.apptoolkit.mvc.v;

import com.peldato.gui.apptoolkit.mvc.event.RequestEvent;

/**
 * A view that is told how the requests go, e.g. to ask the user when a request is interrupted.
 */
public interface RequestResultView extends View {

	/** Returns the request this view works on, or null. */
	RequestEvent getRequest();

	void requestStarted(RequestEvent re);

	void requestInterrupted(RequestEvent re, Object reason);

	void requestFailed(RequestEvent re, Object reason);

	void requestCompleted(RequestEvent re);
}
