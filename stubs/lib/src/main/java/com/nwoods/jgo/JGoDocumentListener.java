/*
 * Stand-in for the JGo diagram library (com.nwoods.jgo), which Maven Central does not serve.
 * Own code, written from the project's callers: a plain Swing diagram of nodes, ports and links.
 * Told of each change of a document.
 */
package com.nwoods.jgo;

public interface JGoDocumentListener {

	void documentChanged(JGoDocumentEvent evt);
}
