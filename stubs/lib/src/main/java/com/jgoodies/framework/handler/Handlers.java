/*
 * Stand-in for the JGoodies Framework library (com.jgoodies.framework), which Maven Central does
 * not serve: only the members the parts call.
 */
package com.jgoodies.framework.handler;

/** Entry point for attaching event handlers to components. */
public final class Handlers {

	private Handlers() {
	}

	public static ObjectHandler handler() {
		return new ObjectHandler();
	}
}
