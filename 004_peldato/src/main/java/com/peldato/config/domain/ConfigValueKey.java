package com.peldato.config.domain;

import com.peldato.mes.config.domain.Parameter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Describes the parameter behind a key constant of a configuration: the parameter is named
 * prefix.path.name, where name defaults to the constant's name.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ConfigValueKey {
	Class<?> type() default String.class;

	/**
	 * element type of list and map values
	 */
	Class<?> meta() default Void.class;

	String path() default "";

	String name() default "";

	String description() default "";

	int descriptionResource() default -1;

	Parameter.Option[] options() default {};
}
