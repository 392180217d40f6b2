/*
 * Stand-in for the JGo diagram library (com.nwoods.jgo), which Maven Central does not serve.
 * Own code, written from the project's callers: a plain Swing diagram of nodes, ports and links.
 * Told of changes in a view, e.g. of its selection.
 */
package com.nwoods.jgo;

public interface JGoViewListener {

	void viewChanged(JGoViewEvent e);
}
