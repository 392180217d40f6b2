/*
 * Stand-in for the JGoodies Search library (com.jgoodies.search), which Maven Central does not
 * serve: only the members the parts call.
 */
package com.jgoodies.search;

/** Takes the proposals a search finds. */
public interface CompletionPublisher {

	void publish(Completion completion);
}
