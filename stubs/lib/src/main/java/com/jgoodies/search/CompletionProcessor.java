/*
 * Stand-in for the JGoodies Search library (com.jgoodies.search), which Maven Central does not
 * serve: only the members the parts call.
 */
package com.jgoodies.search;

/** Finds the proposals for the text of a field. */
public interface CompletionProcessor {

	/** Whether typing alone (without asking for proposals) shows the proposals for this text. */
	boolean isAutoActivatable(String content, int caretPosition);

	/** Publishes the proposals for the text; answers whether the search ran to its end. */
	boolean search(String content, int caretPosition, CompletionPublisher publisher, CompletionState state);
}
