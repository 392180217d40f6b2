package com.peldato.gui.apptoolkit.mvc.c;

import com.peldato.gui.apptoolkit.mvc.event.RequestEvent;

/**
 * A request handler to which another handler hands some of its requests; it reports back to that
 * handler.
 */
public interface RequestDelegate extends RequestHandler {

	/**
	 * Starts the request on behalf of the given handler, which is told how it goes.
	 *
	 * @return false when the request was refused
	 */
	boolean startRequest(RequestHandler rh, RequestEvent re);
}
