package com.peldato.config.domain;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the editor of a configuration object class, either by class name or by class.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ConfigObjectEditor {
	String name() default "";

	Class<?> type() default Void.class;
}
