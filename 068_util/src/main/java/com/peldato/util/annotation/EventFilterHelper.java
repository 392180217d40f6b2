/*
 * Builds EventFilter annotation instances at runtime, so a filter string can be passed as a CDI
 * qualifier.
 */
package com.peldato.util.annotation;

import javax.enterprise.util.AnnotationLiteral;

/**
 * Helper class for building literals of the EventFilter annotation.
 */
public class EventFilterHelper {
	/**
	 * Builds an annotation literal for the EventFilter annotation
	 * 
	 * @param eventFilter
	 *            filter label
	 * @return the literal
	 */
	public static EventTypeQualifier getQualifier(final String eventFilter) {
		// The anonymous subclass captures the argument, and AnnotationLiteral bases equals and
		// hashCode on value(), so two literals built from the same string match.
		return new EventTypeQualifier() {
			@Override
			public String value() {
				return eventFilter;
			}
		};
	}

	/**
	 * Annotation literal for the EventFilter annotation
	 */
	public static abstract class EventTypeQualifier extends AnnotationLiteral<EventFilter> implements EventFilter {
	}
}
