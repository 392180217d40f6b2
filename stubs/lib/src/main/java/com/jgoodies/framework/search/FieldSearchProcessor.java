/*
 * Stand-in for the JGoodies Framework library (com.jgoodies.framework), which Maven Central does
 * not serve: only the members the parts call.
 */
package com.jgoodies.framework.search;

import com.jgoodies.search.Completion;
import com.jgoodies.search.CompletionProcessor;

/** A completion processor for a field that stands for a value of type T. */
public interface FieldSearchProcessor<T> extends CompletionProcessor {

	/** The text the field shows for the value. */
	String getDisplayString(T value);

	/** Whether the text still stands for the value. */
	boolean represents(String text, T value);

	/** The value the text stands for, or null. */
	T searchValue(String text);

	/** The value a chosen completion stands for. */
	T valueFor(Completion completion);
}
