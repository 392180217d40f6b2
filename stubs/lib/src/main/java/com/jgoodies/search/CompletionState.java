/*
 * Stand-in for the JGoodies Search library (com.jgoodies.search), which Maven Central does not
 * serve: only the members the parts call.
 */
package com.jgoodies.search;

/** The state of the completion a search runs for; the parts pass it on and ask nothing of it. */
public interface CompletionState {
}
