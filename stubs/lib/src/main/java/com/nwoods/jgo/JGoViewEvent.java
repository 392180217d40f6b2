/*
 * Stand-in for the JGo diagram library (com.nwoods.jgo), which Maven Central does not serve.
 * Own code, written from the project's callers: a plain Swing diagram of nodes, ports and links.
 * A change in a view: what happened (hint) and to which object.
 */
package com.nwoods.jgo;

import java.util.EventObject;

public class JGoViewEvent extends EventObject {

	private static final long serialVersionUID = 1L;

	public static final int SELECTION_GAINED = 1;
	public static final int SELECTION_LOST = 2;
	public static final int SELECTION_MOVED = 3;
	public static final int DOUBLE_CLICKED = 4;

	private final int hint;
	private final JGoObject object;

	public JGoViewEvent(JGoView aSource, int aHint, JGoObject anObject) {
		super(aSource);
		hint = aHint;
		object = anObject;
	}

	public int getHint() {
		return hint;
	}

	public JGoObject getJGoObject() {
		return object;
	}

	public JGoView getView() {
		return (JGoView) getSource();
	}
}
