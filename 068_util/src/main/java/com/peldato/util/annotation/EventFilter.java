package com.peldato.util.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.inject.Qualifier;

/**
 * EventFilter qualifier for use with CDI observers.
 */
@Documented
@Qualifier
@Target({ ElementType.FIELD, ElementType.PARAMETER })
@Retention(RetentionPolicy.RUNTIME)
public @interface EventFilter {
	/**
	 * The value holds for example the application id or username to define a filter for the observer.
	 * @return The fired event filter.
	 */
	String value();
}
