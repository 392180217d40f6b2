/*
 * Stand-in for the JGo diagram library (com.nwoods.jgo), which Maven Central does not serve.
 * Own code, written from the project's callers: a plain Swing diagram of nodes, ports and links.
 * A change of a document: what happened (hint) and to which object.
 */
package com.nwoods.jgo;

import java.util.EventObject;

public class JGoDocumentEvent extends EventObject {

	private static final long serialVersionUID = 1L;

	/** Objects were added, removed or changed in place (moved, resized, new text or image). */
	public static final int INSERTED = 2;
	public static final int REMOVED = 3;
	public static final int CHANGED = 4;
	/** The document's name changed. */
	public static final int NAME_CHANGED = 65536;

	private final int hint;
	private final JGoObject object;

	public JGoDocumentEvent(JGoDocument aSource, int aHint, JGoObject anObject) {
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

	public JGoDocument getDocument() {
		return (JGoDocument) getSource();
	}
}
